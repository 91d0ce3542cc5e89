/*
 * Handles a failed launch of the credential selector UI. It reports a
 * CreateCredentialUnknownException to the controller's result listener f.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class FailCallbackRunnable implements Runnable {
    public final CredentialProviderCreatePublicKeyCredentialController controller;

    public FailCallbackRunnable(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController) {
        this.controller = credentialProviderCreatePublicKeyCredentialController;
    }

    @Override
    public final void run() {
        CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController = this.controller;
        // The listener is read only when run() executes, not when the runnable is created, so it
        // must be set by then.
        CredentialResultListener<CredentialCreationResult, CreateCredentialException> listener = credentialProviderCreatePublicKeyCredentialController.f;
        if (listener != null) {
            listener.onError(new CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
        } else {
            // A missing listener is reported through RuntimeChecks with the name "callback"
            // instead of being silently ignored.
            RuntimeChecks.throwUninitialized("callback");
            throw null;
        }
    }
}
