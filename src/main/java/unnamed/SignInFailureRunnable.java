/*
 * Runnable that captures a sign-in controller and the GetCredentialException it failed with. When
 * run, it delivers the failure by passing the exception to a() on the object returned by the
 * controller's d().
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class SignInFailureRunnable implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;

    public SignInFailureRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController,
            GetCredentialException getCredentialException) {
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        this.controller.d().a(this.exception);
    }
}
