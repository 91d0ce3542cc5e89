/*
 * RemoteCall that calls zzg on a zzku client's service with the stored string. It passes a
 * TaskStatusCallback that completes the given task source from the Status reported back.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCallAdapter implements RemoteCall {
    public final String value;

    public ServiceCallAdapter(String str) {
        this.value = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zzku) obj;
        int i = zzkk.zza;
        // The task is completed by this callback's methods; accept returns without completing it.
        TaskStatusCallback taskStatusCallback = new TaskStatusCallback(taskCompletionSource);
        ((zzkt) client.getService()).zzg(taskStatusCallback, this.value);
    }
}
