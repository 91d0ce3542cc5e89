/*
 * Reads the current text of both fields as strings and passes them to the stored two-argument
 * function, first field then second. The function's result is discarded and Unit is returned.
 */
package unnamed;

public final class SaveLocationsTask implements Supplier2 {
    public final Function22 repository;
    public final TextFieldState2 first;
    public final TextFieldState2 second;

    public SaveLocationsTask(Function22 function22, TextFieldState2 textFieldState2, TextFieldState2 textFieldState22) {
        this.repository = function22;
        this.first = textFieldState2;
        this.second = textFieldState22;
    }

    @Override
    public final Object invoke() {
        // Text is read at invoke time, so edits made after construction are included.
        String textFieldState = this.first.getValue().text.toString();
        String textFieldState2 = this.second.getValue().text.toString();
        Function22 function22 = this.repository;
        function22.invoke(textFieldState, textFieldState2);
        Unit2 unit = Unit2.INSTANCE;
        return unit;
    }
}
