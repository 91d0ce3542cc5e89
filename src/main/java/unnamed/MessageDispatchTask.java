/*
 * Runnable that, when run, passes the message built by zzfmy.zzd(6, null, null) to zzdJ on the
 * dispatcher's d field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfkq;
import com.google.android.gms.internal.ads.zzfmy;

public final class MessageDispatchTask implements Runnable {
    public final zzfkq dispatcher;

    public MessageDispatchTask(zzfkq dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        dispatcher.d.zzdJ(zzfmy.zzd(6, null, null));
    }
}
