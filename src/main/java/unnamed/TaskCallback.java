package unnamed;

import com.google.android.gms.internal.ads.zzfof;
import com.google.android.gms.internal.ads.zzfoh;
import com.google.android.gms.internal.ads.zzhcv;

/**
 * Completion callback; both paths clear the owner's pending d under its lock.
 */
public final class TaskCallback implements zzhcv {
    public final zzfof request;
    public final zzfoh owner;

    public TaskCallback(zzfoh owner, zzfof request) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void zza(Throwable th) {
        zzfoh target = this.owner;
        synchronized (target) {
            target.d = null;
        }
    }

    @Override
    public final void zzb(Object obj) {
        zzfoh target = this.owner;
        synchronized (target) {
            target.d = null;
            // The request goes back to the head of the queue, and a new run starts only when e is
            // 1.
            target.c.addFirst(this.request);
            if (target.e == 1) {
                target.a();
            }
        }
    }
}
