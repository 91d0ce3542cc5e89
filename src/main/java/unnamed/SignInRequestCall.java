/*
 * Remote call that starts a sign-in request on the connected client. It wraps the sign-in client
 * and the task source in a BeginSignInCallback, fetches the client's service and sends the request
 * with the callback and a value derived from the client's context. The task is finished by that
 * callback, not here.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth_api.zbat;
import com.google.android.gms.internal.auth_api.zbau;
import com.google.android.gms.internal.auth_api.zbba;
import com.google.android.gms.internal.auth_api.zbv;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignInRequestCall implements RemoteCall {
    public final zbat signInClient;
    public final BeginSignInRequest request;

    public SignInRequestCall(zbat signInClient, BeginSignInRequest request) {
        this.signInClient = signInClient;
        this.request = request;
    }

    @Override
    public final void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zbau client = (zbau) anyClient;
        BeginSignInCallback callback = new BeginSignInCallback(this.signInClient, taskCompletionSource);
        zbv service = (zbv) client.getService();
        // A null request throws NullPointerException here, before anything is sent to the service.
        BeginSignInRequest beginSignInRequest = (BeginSignInRequest) Preconditions.checkNotNull(this.request);
        service.zbc(callback, beginSignInRequest, zbba.zba(client.getContext()));
    }
}
