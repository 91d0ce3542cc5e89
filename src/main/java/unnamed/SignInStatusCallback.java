/*
 * Receives a Status through zbd and sets it as the result of the wrapped SignInRevokeCall.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SignInStatusCallback extends com.google.android.gms.auth.api.signin.internal.zba {
    public final SignInRevokeCall call;

    public SignInStatusCallback(SignInRevokeCall call) {
        super();
        this.call = call;
    }

    @Override
    public final void zbd(Status status) {
        this.call.setResult(status);
    }
}
