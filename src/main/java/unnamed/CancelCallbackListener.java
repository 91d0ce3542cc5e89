/*
 * Adapts a dialog cancel event to a Supplier2: cancelling the dialog calls the supplier's create
 * and discards whatever it returns.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Supplier2 callback;

    public CancelCallbackListener(Supplier2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface anInterface) {
        this.callback.create();
    }
}
