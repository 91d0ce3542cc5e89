/*
 * Delivers a stored credential creation result to the callback in the controller's field f when
 * run. The controller and the result are fixed at construction, and f is read only when run
 * executes.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

public final class CreatePasswordCallbackRunner implements Runnable {
    public final CreatePasswordCredentialController controller;
    public final CredentialCreationResult response;

    public CreatePasswordCallbackRunner(CreatePasswordCredentialController controller, CredentialCreationResult response) {
        this.controller = controller;
        this.response = response;
    }

    @Override
    public final void run() {
        CreatePasswordCredentialController controller = this.controller;
        OutcomeCallback<CredentialCreationResult, CreateCredentialException> callback = controller.f;
        if (callback != null) {
            callback.onResult(this.response);
        } else {
            // A missing callback is reported as an uninitialized value; the throw null after it
            // keeps this branch from completing normally even if that helper returns.
            NullChecks.throwUninitialized("callback");
            throw null;
        }
    }
}
