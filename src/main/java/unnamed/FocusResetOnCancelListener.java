/*
 * When the dialog is cancelled, makes the held EditText non-focusable both in general and in touch
 * mode. A null field makes the cancel have no effect.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

public final class FocusResetOnCancelListener implements DialogInterface.OnCancelListener {
    public final EditText editText;

    public FocusResetOnCancelListener(EditText editText) { this.editText = editText; }

    @Override
    public final void onCancel(DialogInterface dialog) {
        View v = editText;
        if (v != null) {
            v.setFocusable(false);
        }
        if (v != null) {
            v.setFocusableInTouchMode(false);
        }
    }
}
