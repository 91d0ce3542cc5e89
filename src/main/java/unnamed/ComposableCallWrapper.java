/*
 * Captures ToggleRow's arguments so the row can be composed again later. When invoked with a
 * composer, it calls ToggleRows.ToggleRow with the stored values and returns Unit.
 */
package unnamed;

public final class ComposableCallWrapper implements Function22 {
    public final String text;
    public final boolean enabled;
    public final ToggleOption state;
    public final Modifier2 modifier;
    public final ComposableFunction colors;
    public final Supplier2 shape;
    /**
     * The changed bitmask captured from the original call.
     */
    public final int changedFlags;

    public ComposableCallWrapper(String text, boolean enabled, ToggleOption state, Modifier2 modifier, ComposableFunction colors, Supplier2 shape, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
        ((Integer) changed).getClass();
        // Bit 1 is forced on before updateChangedFlags, so a stored 6 becomes 7. The changed
        // argument passed in is only cast and null-checked, and its value is ignored.
        int flags = BitUtil.updateChangedFlags(changedFlags | 1);
        ToggleRows.ToggleRow(text, this.enabled, this.state, modifier, colors, shape, composer, flags);
        return Unit2.INSTANCE;
    }
}
