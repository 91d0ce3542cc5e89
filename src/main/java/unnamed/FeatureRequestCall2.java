/*
 * Remote call that sends a module-install feature request through the connected client's service.
 * accept receives the client and a TaskCompletionSource, wraps that source and the callback in a
 * FeatureResultListener, and passes the listener and the request to zag on the client's service.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zaf;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequestCall2 implements RemoteCall {
    public final zay callback;
    public final ApiFeatureRequest request;

    public FeatureRequestCall2(zay callback, ApiFeatureRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object listener) {
        // The casts expect the client as zaz and the listener as a TaskCompletionSource; any other
        // type throws ClassCastException.
        TaskCompletionSource source = (TaskCompletionSource) listener;
        zaz gmsClient = (zaz) client;
        FeatureResultListener resultListener = new FeatureResultListener(callback, source);
        zaf service = (zaf) gmsClient.getService();
        service.zag(resultListener, request);
    }
}
