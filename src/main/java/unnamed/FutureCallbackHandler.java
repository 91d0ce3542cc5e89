/*
 * Reports the outcome of a pending callback into a queue, then calls queue.zzh() as well when
 * closeAfter is set. The Throwable path records the error with zzj and zzd(false), but only when
 * pending.zzb() is true; the value path always calls zzd(true) and ignores the value itself.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzhcv;

public final class FutureCallbackHandler implements zzhcv {
    public final zzfrg queue;
    public final zzfqw future;
    public final boolean closeAfter;

    public FutureCallbackHandler(zzfrg queue, zzfqw future, boolean closeAfter) {
        this.queue = queue;
        this.future = future;
        this.closeAfter = closeAfter;
    }

    @Override  // com.google.android.gms.internal.ads.zzhcv
    public final void zza(Throwable throwable) {
        zzfqw pending = this.future;
        if(pending.zzb()) {
            pending.zzj(throwable);
            pending.zzd(false);
            this.queue.zza(pending);
            if(this.closeAfter) {
                this.queue.zzh();
            }
        }
    }

    @Override  // com.google.android.gms.internal.ads.zzhcv
    public final void zzb(Object object) {
        zzfqw pending = this.future;
        pending.zzd(true);
        this.queue.zza(pending);
        if(this.closeAfter) {
            this.queue.zzh();
        }
    }
}
