/*
 * Dialog click handler that confirms a JavaScript prompt with the text in the EditText.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptConfirmListener implements DialogInterface.OnClickListener {

    public final JsPromptResult result;
    public final EditText input;

    public JsPromptConfirmListener(JsPromptResult result, EditText input) {
        this.result = result;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The text is read at click time, so later edits count, and an empty field confirms with
        // an empty string.
        this.result.confirm(this.input.getText().toString());
    }
}
