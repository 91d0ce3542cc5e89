/*
 * Recomposition callback that renders ActionListContent again with the captured state, both action
 * callbacks and the modifier. invoke takes the composer and an Integer whose value it does not
 * use. It forces bit 0 into the stored changed flags, passes them through
 * BitUtil.updateChangedFlags, and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ComposeContentInvoker implements BinaryFunction {
    public final ContentState state;
    public final ActionCallback onAction;
    public final Repository modifier;
    public final ActionCallback onLongAction;
    public final int changedFlags;

    public ComposeContentInvoker(ContentState state, ActionCallback onAction, Repository modifier, ActionCallback onLongAction, int changedFlags) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onLongAction = onLongAction;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a it = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        ContentState state = this.state;
        ActionCallback onAction = this.onAction;
        Repository modifier = this.modifier;
        ActionCallback onLongAction = this.onLongAction;
        // Bit 0 is ORed in before the update, so stored flags of 4 become 5.
        int updatedFlags = BitUtil.updateChangedFlags(this.changedFlags | 1);
        ActionListContent.render(state, onAction, modifier, onLongAction, it, updatedFlags);
        return UnitResult.INSTANCE;
    }
}
