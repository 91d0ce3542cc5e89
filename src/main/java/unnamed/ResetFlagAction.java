/*
 * Action that hides the image picker by setting showPicker to false, then runs onReset and returns
 * Unit2. The flag is cleared before the callback runs.
 */
package unnamed;

public final class ResetFlagAction implements Supplier2 {
    public final ImagePickerState state;
    public final Supplier2 onReset;

    public ResetFlagAction(ImagePickerState state, Supplier2 onReset) {
        this.state = state;
        this.onReset = onReset;
    }

    @Override
    public final Object get() {
        GraphicsLayerConfig showPicker = this.state.showPicker;
        Boolean falseValue = Boolean.FALSE;
        ((MutableState) showPicker).setValue(falseValue);
        this.onReset.get();
        return Unit2.INSTANCE;
    }
}
