/*
 * Runnable that later hands the stored duration in milliseconds to zzo on the controller's field
 * b.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzry;

public final class DeferredPlaybackRunnable implements Runnable {
    public final zzry controller;
    public final long durationMs;

    public DeferredPlaybackRunnable(zzry controller, long durationMs) {
        this.controller = controller;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        String str = zzfm.zza;
        this.controller.b.zzo(this.durationMs);
    }
}
