/*
 * Runs one of two deferred actions selected by kind. Kind 0 applies a focus ring with argument 4
 * to a View, and any other kind reports to a credential controller's callback that creating a
 * public key credential failed because the response carried null bytes.
 */
package unnamed;

import android.view.View;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class DeferredActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FocusRingStyles.applyFocusRing((View) target, 4);
                return;
            default: {
                // The controller's callback must be set before this runs; if it is still null the
                // runnable throws an uninitialized-property error naming callback instead of
                // reporting.
                CredentialResultCallback<CreateCredentialResult, CreateCredentialException> callback =
                        ((CredentialProviderCreatePublicKeyCredentialController) target).f;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onError(new CreatePublicKeyCredentialDomException(new UnknownCredentialError(), "Upon handling create public key credential response, fido module giving null bytes indicating internal error"));
                return;
            }
        }
    }
}
