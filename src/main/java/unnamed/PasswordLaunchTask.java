/*
 * Runnable that reports a failed launch of the password-save selector UI to the controller's
 * callback as an unknown credential-creation error.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

public final class PasswordLaunchTask implements Runnable {
    public final CredentialProviderCreatePasswordController owner;

    public PasswordLaunchTask(CredentialProviderCreatePasswordController credentialProviderCreatePasswordController) {
        this.owner = credentialProviderCreatePasswordController;
    }

    @Override
    public final void run() {
        CredentialResultListener<CredentialCreationResult, CreateCredentialException> credentialResultListener = this.owner.f;
        // A null callback means the controller's callback was never set. That is reported as an
        // uninitialized property, and execution does not continue past it.
        if (credentialResultListener == null) {
            KotlinChecks.throwUninitialized("callback");
            throw null;
        }
        // The error is always a CreateCredentialUnknownException whose message points to a
        // non-Activity context.
        credentialResultListener.onError(new CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}
