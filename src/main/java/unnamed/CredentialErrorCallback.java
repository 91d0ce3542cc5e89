/*
 * When run, passes a credential-retrieval failure to the listener: either the stored
 * GetCredentialException or, if none was stored, a GetCredentialUnknownException saying no
 * provider data was returned.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class CredentialErrorCallback implements Runnable {
    public final CredentialResultListener callback;
    public final GetCredentialException error;

    public CredentialErrorCallback(CredentialResultListener callback, GetCredentialException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        GetCredentialException error = this.error;
        GetCredentialException result;
        if (error != null) {
            result = error;
        } else {
            // Because of this fallback, a null error still reaches onError, so the listener always
            // receives a non-null exception.
            result = new GetCredentialUnknownException("No provider data returned");
        }

        this.callback.onError(result);
    }
}
