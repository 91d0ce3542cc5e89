/*
 * Callback for a sign-in attempt. When an account comes back, the account and the options are
 * passed to zbc on zbn.zba(context). In every case, the account (possibly null) and the status are
 * then wrapped in a GoogleSignInResult and handed to the result holder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class SignInResultCallback extends com.google.android.gms.auth.api.signin.internal.zba {
    public final Context context;
    public final GoogleSignInOptions options;
    public final SignInResultHolder resultSource;

    public SignInResultCallback(SignInResultHolder source, Context context, GoogleSignInOptions options) {
        super();
        this.context = context;
        this.options = options;
        this.resultSource = source;
    }

    @Override
    public final void zbb(GoogleSignInAccount account, Status status) {
        // A null account skips the zbc step, but setResult still runs, so a failed attempt
        // delivers its status as well.
        if (account != null) {
            GoogleSignInOptions googleSignInOptions = this.options;
            zbn.zba(this.context).zbc(googleSignInOptions, account);
        }

        GoogleSignInResult signInResult = new GoogleSignInResult(account, status);
        // The holder receives the result only after the account has been passed on, so anything
        // reading the result runs after zbc.
        resultSource.setResult(signInResult);
    }
}
