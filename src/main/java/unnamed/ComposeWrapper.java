/*
 * Compose lambda that re-runs ContentComposables.content with the action, modifier and enabled
 * flag captured at construction, ignoring the int it receives.
 */
package unnamed;

public final class ComposeWrapper implements Function2 {
    public final Modifier2 modifier;
    public final Supplier2 action;
    public final boolean enabled;
    public final int changed;

    public ComposeWrapper(int changed, Supplier2 action, Modifier2 modifier, boolean enabled) {
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The captured changed value has its low bit forced on before it is handed to
        // BitUtil.updateFlags.
        ContentComposables.content(BitUtil.updateFlags(this.changed | 1), this.action, this.modifier, aVar, this.enabled);
        return Unit.INSTANCE;
    }
}
