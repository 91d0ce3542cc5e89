package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

/**
 * Runnable that reports a password-credential creation failure to the controller's callback f.
 * When no exception was supplied, it substitutes a CreateCredentialUnknownException with the
 * message "No provider data returned".
 */
public final class CredentialErrorNotifier implements Runnable {
    public final CreatePasswordCredentialController controller;
    public final CreateCredentialException exception;

    public CredentialErrorNotifier(CreatePasswordCredentialController controller, CreateCredentialException exception) {
        this.controller = controller;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // f is read when run executes, not at construction, so whatever callback is set by then is
        // the one used.
        sy3<pw3, CreateCredentialException> callback = this.controller.f;
        if (callback == null) {
            // When f is null, g48.e is called with the name "callback". The throw null only runs
            // if that call returns.
            g48.e("callback");
            throw null;
        }
        CreateCredentialException createCredentialException = this.exception;
        if (createCredentialException == null) {
            createCredentialException = new CreateCredentialUnknownException("No provider data returned");
        }
        callback.a(createCredentialException);
    }
}
