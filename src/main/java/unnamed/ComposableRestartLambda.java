/*
 * Two-argument callback that re-runs ComposableContent.render with the captured id and color. It
 * casts the first argument to the composer and ignores the second.
 */
package unnamed;

public final class ComposableRestartLambda implements BiFunctionCallback {
    public final int id;
    public final long color;
    public final int changed;

    public ComposableRestartLambda(int id, long color, int changed) {
        this.id = id;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        // Bit 0 of the captured mask is set before updateChangedFlags sees it, e.g. changed 4
        // becomes 5.
        int flags = RecomposeHelper.updateChangedFlags(changed | 1);
        ComposableContent.render(id, this.color, composer, flags);
        return UnitValue.INSTANCE;
    }
}
