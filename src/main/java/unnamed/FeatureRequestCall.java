/*
 * Remote call that sends a module feature request to Google Play services. Given the connected
 * client and a task completion source, it wraps the source and the stored service object in a
 * StatusCompletionCallback. It then passes that callback, the request and a null final argument to
 * the client's remote service interface. The task is not completed here but later, through that
 * callback.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequestCall implements RemoteCall {
    public final ApiFeatureRequest request;
    public final zay service;

    public FeatureRequestCall(zay service, ApiFeatureRequest apiFeatureRequest) {
        this.service = service;
        this.request = apiFeatureRequest;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zaz) obj;
        StatusCompletionCallback statusCompletionCallback = new StatusCompletionCallback(this.service, taskCompletionSource);
        ((com.google.android.gms.common.moduleinstall.internal.zaf) client.getService()).zaf(statusCompletionCallback, this.request, null);
    }
}
