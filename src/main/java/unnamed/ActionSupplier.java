/*
 * Supplies a value chosen by kind. Kind 0 snapshots a navigation controller's navigator and
 * back-stack entries. Any other kind selects all text in a text field state, reports the new value
 * to the change callback, stores the selection and refreshes the field.
 */
package unnamed;

public final class ActionSupplier implements Supplier2 {
    public final int kind;
    public final Object target;

    public ActionSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NavController navController = (NavController) obj;
                return new BackStackSnapshot(navController.navigator, navController.backQueue.entries);
            default:
                TextFieldState textFieldState = (TextFieldState) obj;
                // The range runs from 0 to the text length, so the text "abc" packs 0..3 and
                // selects every character.
                EditingValue newValue = TextFieldState.createValue(textFieldState.currentValue().annotatedString, PointPacker.pack(0, textFieldState.currentValue().annotatedString.text.length()));
                textFieldState.onValueChange.transform(newValue);
                long j = newValue.selection;
                textFieldState.pendingSelection = new Density(j);
                // lastValue takes the same selection before refresh(true) runs.
                textFieldState.lastValue = EditingValue.copy(textFieldState.lastValue, null, j, 5);
                textFieldState.refresh(true);
                return Unit2.INSTANCE;
        }
    }
}
