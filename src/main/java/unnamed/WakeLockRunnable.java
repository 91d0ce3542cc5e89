/*
 * When run while the shared flag is true, starts a new named thread running a WakeLockTask with
 * manager.a and that same flag; when the flag is false, it does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfs;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WakeLockRunnable implements Runnable {
    public final AtomicBoolean isHeld;
    public final zzfs manager;

    public WakeLockRunnable(zzfs manager, AtomicBoolean atomicBoolean) {
        this.manager = manager;
        this.isHeld = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicBoolean atomicBoolean = this.isHeld;
        if (atomicBoolean.get()) {
            // Each qualifying run starts its own thread, and the task gets the flag itself, so
            // later changes to it stay visible to the task.
            new Thread(new WakeLockTask(this.manager.a, atomicBoolean), "ExoPlayer:WakeLockManager").start();
        }
    }
}
