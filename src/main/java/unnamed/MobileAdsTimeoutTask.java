/*
 * A Runnable that, unless the initializer's c flag is already set, reports a timeout for the
 * MobileAds entry to the initializer and to its l, o and e members.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzecu;

public final class MobileAdsTimeoutTask implements Runnable {

    public final zzecu initializer;

    public MobileAdsTimeoutTask(zzecu initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        zzecu initializer = this.initializer;
        // Everything runs while holding the initializer's monitor, so it cannot interleave with
        // other code that synchronizes on the same object.
        synchronized (initializer) {
            if (initializer.c) {
                return;
            }
            // Elapsed time since the initializer's d value, on the elapsedRealtime clock, narrowed
            // to int.
            int elapsed = (int) (zzt.zzk().elapsedRealtime() - initializer.d);
            initializer.b("com.google.android.gms.ads.MobileAds", elapsed, "Timeout.", false);
            initializer.l.zzc("com.google.android.gms.ads.MobileAds", "timeout");
            initializer.o.zzc("com.google.android.gms.ads.MobileAds", "timeout");
            initializer.e.zzd(new Exception());
        }
    }
}
