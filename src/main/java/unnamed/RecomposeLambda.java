/*
 * Calls content.render again with the stored Modifier2 and the given composer. It passes $changed
 * with bit 0 set, adjusted by BitUtil.updateChangedFlags.
 */
package unnamed;

public final class RecomposeLambda implements Function22 {
    public final int $changed;
    public final SectionContent content;
    public final Modifier2 key;

    public RecomposeLambda(SectionContent sectionContent, Modifier2 modifier2, int i) {
        this.content = sectionContent;
        this.key = modifier2;
        this.$changed = i;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // For example, a stored $changed of 4 becomes 5 before the update.
        this.content.render(this.key, composer, BitUtil.updateChangedFlags(this.$changed | 1));
        return Unit2.INSTANCE;
    }
}
