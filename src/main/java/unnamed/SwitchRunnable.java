/*
 * Runnable that carries two objects and runs one of two deferred calls chosen by kind. Kind 0
 * passes an AdjustThirdPartySharing and its ActivityHandler to the static ActivityHandler.U. Every
 * other kind delivers a sign-in response to the result callback obtained from a credential sign-in
 * controller.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustThirdPartySharing;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object payload = this.second;
        Object target = this.first;
        switch (i) {
            case 0:
                ActivityHandler.U((AdjustThirdPartySharing) payload, (ActivityHandler) target);
                return;
            default:
                CredentialProviderGetSignInIntentController controller = (CredentialProviderGetSignInIntentController) target;
                SignInResult result = (SignInResult) payload;
                ((ResultCallback) controller.e()).onResult(result.response);
                return;
        }
    }
}
