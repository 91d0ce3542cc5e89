/*
 * Handles a message by forwarding its parameter map to zzf on messageBus.b under the name
 * sendMessageToNativeJs; a first argument that is not a zzclm throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdse;

import java.util.Map;

public final class NativeJsMessageBridge implements zzbqh {
    public final zzdse messageBus;

    public NativeJsMessageBridge(zzdse messageBus) {
        this.messageBus = messageBus;
    }

    @Override
    public final void zza(Object obj, Map map) {
        zzdse bus = this.messageBus;
        zzclm source = (zzclm) obj;
        bus.b.zzf("sendMessageToNativeJs", map);
    }
}
