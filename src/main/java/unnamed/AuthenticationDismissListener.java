/*
 * Finishes the authentication activity as soon as the dialog this listener is attached to is
 * dismissed, whether by the user or in code.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;

public final class AuthenticationDismissListener implements DialogInterface.OnDismissListener {
    public final AuthenticationActivity activity;

    public AuthenticationDismissListener(AuthenticationActivity authenticationActivity) {
        this.activity = authenticationActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = AuthenticationActivity.STABILITY;
        // finish() closes the whole activity, not just the dialog that was dismissed.
        this.activity.finish();
    }
}
