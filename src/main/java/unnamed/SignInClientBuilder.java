/*
 * Builds the Google Sign-In API client from GoogleSignInOptions and reports which scopes those
 * options imply. Play services uses this builder when a GoogleApiClient is configured with the
 * matching API.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // apiOptions must be GoogleSignInOptions; any other type fails the cast.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) apiOptions;
        return new com.google.android.gms.auth.api.signin.internal.zbe(context, looper, clientSettings, googleSignInOptions, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final List getImpliedScopes(Object apiOptions) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) apiOptions;
        // Without options no scopes are implied, so an empty immutable list is returned instead of
        // null.
        if (googleSignInOptions == null) {
            return Collections.EMPTY_LIST;
        }
        return googleSignInOptions.getScopes();
    }
}
