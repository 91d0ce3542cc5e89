/*
 * Serves two unrelated callbacks from one pair of fields, filled by whichever constructor was
 * used. With the zbat and request constructor, accept sends the phone number hint request to the
 * connected service along with a callback that holds the task. With the string and zzbqh
 * constructor, zzb passes both values to a zzclm listener. Calling the method that belongs to the
 * other constructor fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.auth_api.zbat;
import com.google.android.gms.internal.auth_api.zbau;
import com.google.android.gms.internal.auth_api.zbba;
import com.google.android.gms.internal.auth_api.zbv;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhoneNumberHintCall implements RemoteCall, zzhcv {

    public final Object client;
    public final Object request;

    public PhoneNumberHintCall(zbat client, GetPhoneNumberHintIntentRequest request) {
        this.client = client;
        this.request = request;
    }

    public PhoneNumberHintCall(zzdvv this$0, String uuid, zzbqh targetRef) {
        client = uuid;
        request = targetRef;
    }

    @Override
    public void accept(Object service, Object result) {
        // The second argument carries the task that the callback is built around.
        TaskCompletionSource task = (TaskCompletionSource) result;

        zbat client = (zbat) this.client;
        GetPhoneNumberHintIntentRequest hintRequest = (GetPhoneNumberHintIntentRequest) this.request;

        BaseGmsClient service2 = (BaseGmsClient) (zbau) service;

        // The callback is built from the same client and the task passed in as result.
        ResolveCallback callback = new ResolveCallback(
                client,
                task);

        zbv svc = (zbv) service2.getService();

        // Metadata is derived from the service's context and sent together with the request and
        // the client's a field.
        ApiMetadata metaData = zbba.zba(service2.getContext());

        svc.zbf(callback, hintRequest, client.a, metaData);
    }

    @Override
    public void zza(Throwable variant) {}

    @Override
    public void zzb(Object listener) {

        ((zzclm) listener).zzac((String) this.client, (zzbqh) this.request);
    }
}
