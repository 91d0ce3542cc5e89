/*
 * FailedStatusApiCall whose c step casts the client to zai, takes its service as a zan and calls
 * zae with a new StatusResultCallback built around this call.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zan;

public final class MessageServiceCall extends FailedStatusApiCall {
    @Override
    public final void c(Api.AnyClient anyClient) {
        ((zan) ((com.google.android.gms.common.internal.service.zai) anyClient).getService()).zae(new StatusResultCallback(this));
    }

    public MessageServiceCall(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
