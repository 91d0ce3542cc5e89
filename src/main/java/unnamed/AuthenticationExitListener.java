/*
 * Dialog click listener that finishes the AuthenticationActivity it was built with.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenrinia.feature.authentication.ui.AuthenticationActivity;

public final class AuthenticationExitListener implements DialogInterface.OnClickListener {
    public final AuthenticationActivity activity;

    public AuthenticationExitListener(AuthenticationActivity authenticationActivity) {
        this.activity = authenticationActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = AuthenticationActivity.STABILITY;
        // The button index is ignored, so every button of the dialog closes the activity the same
        // way.
        this.activity.finish();
    }
}
