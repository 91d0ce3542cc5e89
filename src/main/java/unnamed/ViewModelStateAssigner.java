/*
 * A single produce() call writes the three observable values into the shared SlotState's leading,
 * trailing and content fields, then returns Unit. The holder is changed in place, so other holders
 * of the same SlotState see the new values afterwards.
 */
package unnamed;

public final class ViewModelStateAssigner implements Producer {
    public final SlotState state;
    public final ObservableValue leading;
    public final ObservableValue trailing;
    public final ObservableValue content;

    public ViewModelStateAssigner(SlotState state, ObservableValue leading, ObservableValue trailing, ObservableValue content) {
        this.state = state;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
    }

    @Override
    public final Object produce() {
        SlotState slotState = this.state;
        slotState.leading = this.leading;
        slotState.trailing = this.trailing;
        slotState.content = this.content;
        return UnitValue.INSTANCE;
    }
}
