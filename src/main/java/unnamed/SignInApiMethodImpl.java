package unnamed;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Base Api.ApiMethodImpl for Google Sign In related APIs
 */
public abstract class SignInApiMethodImpl extends BaseImplementation.ApiMethodImpl {
    public SignInApiMethodImpl(GoogleApiClient googleApiClient) {
        super(Auth.GOOGLE_SIGN_IN_API, googleApiClient);
    }

    // Redirects to the typed setResult overload.
    @Override
    public final void setResult(Object r) {
        setResult((Result) r);
    }

}
