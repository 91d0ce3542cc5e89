/*
 * Recompose callback that renders the stored ActionButtonSpec again with the given composer.
 */
package unnamed;

public final class ComposableRecomposeCallback implements Function22 {
    public final ActionButtonSpec spec;
    public final int changed;

    public ComposableRecomposeCallback(ActionButtonSpec actionButtonSpec, int i) {
        this.spec = actionButtonSpec;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is set before BitUtil.updateChangedFlags runs; for example, a
        // stored 6 becomes 7.
        int updatedChanged = BitUtil.updateChangedFlags(this.changed | 1);
        ActionButtonSpec spec = this.spec;
        ApertureLetterBoxing.render(spec, composer, updatedChanged);
        return Unit2.INSTANCE;
    }
}
