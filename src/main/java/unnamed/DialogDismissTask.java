/*
 * A task whose zaa sets the host helper's c field to null, calls the helper's c(), and then
 * dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabr;
import com.google.android.gms.common.api.internal.zap;

public final class DialogDismissTask extends zabr {
    public final Dialog dialog;
    public final ErrorDialogHost host;

    public DialogDismissTask(ErrorDialogHost dialogHost, Dialog dialog) {
        super();
        this.dialog = dialog;
        this.host = dialogHost;
    }

    @Override
    public final void zaa() {
        zap helper = this.host.apiHelper;
        helper.c.set(null);
        helper.c();
        Dialog dialog = this.dialog;
        // The isShowing check leaves a dialog that is already closed untouched.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
