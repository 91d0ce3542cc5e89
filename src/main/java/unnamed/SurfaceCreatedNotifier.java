/*
 * A Runnable that, when run, sends the "surfaceCreated" event with no arguments to the target's b
 * method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcht;

public final class SurfaceCreatedNotifier implements Runnable {
    public final zzcht target;

    public SurfaceCreatedNotifier(zzcht target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.b("surfaceCreated", new String[0]);
    }
}
