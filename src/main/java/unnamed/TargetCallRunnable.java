/*
 * Runnable that calls z(5) on the captured zzfhk each time it runs.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhk;

public final class TargetCallRunnable implements Runnable {
    public final zzfhk target;

    public TargetCallRunnable(zzfhk target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.z(5);
    }
}
