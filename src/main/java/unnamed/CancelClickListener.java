/*
 * Dialog button listener that cancels the dialog and then calls the stored callback, whichever
 * button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
	public final Supplier2 callback;

	public CancelClickListener(final Supplier2 callback) {
        super();
        this.callback = callback;
    }

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.cancel();
        this.callback.get();
    }
}
