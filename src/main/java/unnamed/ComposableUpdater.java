/*
 * Captured Compose restart lambda. On invoke it calls ChatBubbles.ActionIconButton again with the
 * arguments it was created with and the composer it receives.
 */
package unnamed;

public final class ComposableUpdater implements Function22 {
    public final Painter2 state;
    public final boolean enabled;
    public final boolean focused;
    public final ActionButtonColors colors;
    public final Modifier2 shape;
    public final int changed;

    public ComposableUpdater(Painter2 painterState, boolean enabled, boolean focused, ActionButtonColors colors, Modifier2 shape, int changed) {
        this.state = painterState;
        this.enabled = enabled;
        this.focused = focused;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object realChanged) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        ((Integer) realChanged).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a captured changed of 6 becomes 7. The
        // incoming Integer is only null-checked.
        int updatedFlags = BitUtil.updateChangedFlags(this.changed | 1);
        ChatBubbles.ActionIconButton(this.state, this.enabled, this.focused, this.colors, this.shape, composerImpl, updatedFlags);
        return Unit2.INSTANCE;
    }
}
