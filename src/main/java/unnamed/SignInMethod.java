/*
 * Google Sign-In API call: doExecute reaches the remote service through the connected client and
 * passes it a new SignInCallback tied to this call, together with the context and the sign-in
 * options.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInMethod extends SignInApiMethodImpl {
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInMethod(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zbs) ((zbe) client).getService()).zbc(new SignInCallback(this, this.context, this.options), this.options);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failed call yields a GoogleSignInResult with no account and the given status.
        return new GoogleSignInResult(null, status);
    }
}
