/*
 * RemoteCall that sends a SaveAccountLinkingTokenRequest to the client's service through zbc. With
 * the request it passes a SaveTokenResultCallback built from the identity client and the call's
 * task source.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth_api.zbaj;
import com.google.android.gms.internal.auth_api.zbba;
import com.google.android.gms.internal.auth_api.zbm;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SaveTokenCall implements RemoteCall {
    public final zbaj identityClient;
    public final SaveAccountLinkingTokenRequest request;

    public SaveTokenCall(zbaj identityClient, SaveAccountLinkingTokenRequest saveAccountLinkingTokenRequest) {
        this.identityClient = identityClient;
        this.request = saveAccountLinkingTokenRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is the task source and the first is the client; arguments of other
        // types fail the casts.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (com.google.android.gms.internal.auth_api.zbg) obj;
        // accept never completes the task itself, but hands the task source to this callback. The
        // request is checked to be non-null when it is sent, throwing NullPointerException
        // otherwise, and zbba.zba receives the client's context.
        SaveTokenResultCallback saveTokenResultCallback = new SaveTokenResultCallback(this.identityClient, taskCompletionSource);
        ((zbm) client.getService()).zbc(saveTokenResultCallback, (SaveAccountLinkingTokenRequest) Preconditions.checkNotNull(this.request), zbba.zba(client.getContext()));
    }
}
