/*
 * Turns a failed sign-in intent request into a GetCredentialException and hands it to the
 * controller's executor, unless the check on the cancellation signal returns true.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener for Google Sign-In intent retrieval.
 * Maps the failure to a credential exception and forwards it to the controller.
 */
public final class SignInIntentFailureListener implements OnFailureListener {
    public final CredentialProviderGetSignInIntentController controller;
    public final CancellationSignal cancellationSignal;

    public SignInIntentFailureListener(
            CancellationSignal cancellationSignal,
            CredentialProviderGetSignInIntentController controller) {
        this.controller = controller;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void onFailure(Exception exception) {
        String errorType;

        // Only an ApiException whose status code is in RETRYABLE_STATUS_CODES becomes
        // GET_INTERRUPTED; any other ApiException, or any other exception type, becomes
        // GET_NO_CREDENTIALS.
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException) exception).getStatusCode();
            errorType =
                    GoogleIdCredentialApiErrors.RETRYABLE_STATUS_CODES.contains(statusCode)
                            ? "GET_INTERRUPTED"
                            : "GET_NO_CREDENTIALS";
        } else {
            errorType = "GET_NO_CREDENTIALS";
        }

        // String concatenation turns a null exception message into the text "null".
        String errorMessage =
                "During get sign-in intent, failure response from one tap: "
                        + exception.getMessage();
        GetCredentialException credentialException =
                GoogleIdCredentialApiErrors.Companion.createException(errorType, errorMessage);

        // When CredentialProviderPlayServicesImpl.a.a returns true for the signal, the exception
        // is dropped; otherwise a SignInResultDelivery carrying it is passed to execute on
        // controller.f().
        if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
            // Ignored
        } else {
            controller.f().execute(
                    new SignInResultDelivery(controller, credentialException));
        }
    }
}
