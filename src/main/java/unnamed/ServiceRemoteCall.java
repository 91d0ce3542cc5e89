/*
 * Remote call that receives a zzku client and a task completion source. It takes the client's
 * service as a zzkt and calls zzi with a MeasurementResultCallback, which holds the stored zzkk
 * and that completion source.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRemoteCall implements RemoteCall {
    public final zzkk client;

    public ServiceRemoteCall(zzkk client) {
        this.client = client;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ((zzkt) ((zzku) obj).getService()).zzi(new MeasurementResultCallback(this.client, (TaskCompletionSource) obj2));
    }
}
