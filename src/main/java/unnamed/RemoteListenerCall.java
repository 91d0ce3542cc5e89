/*
 * Remote call that wraps the listener holder in a ListenerStub and sends it, along with the
 * package name, through the service's zzj. It gets that service from the connected zzku client.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteListenerCall implements RemoteCall {

    public final zzkk client;
    public final String packageName;

    public final ListenerHolder listenerHolder;

    public RemoteListenerCall(zzkk client, String packageName, ListenerHolder listenerHolder) {
        this.client = client;
        this.packageName = packageName;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        // getService is cast to zzkt, and a fresh ListenerStub is built on every accept call.
        zzkt service = (zzkt) ((zzku) obj).getService();
        ListenerStub listenerStub = new ListenerStub(this.client, this.listenerHolder);
        service.zzj(this.packageName, listenerStub);
    }
}
