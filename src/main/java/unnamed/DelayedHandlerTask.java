/*
 * Base for work that is posted to the main thread after a delay and that subclasses supply as
 * run(). postDelayed2 first cancels any pending post, then records the host clock time and posts
 * the shared runnable on a main-looper handler that is created lazily. A refused post is logged
 * through the host.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcl;

public abstract class DelayedHandlerTask {
    public final DelayedRunnable delayedRunnable;
    public final Callback4 host;
    /**
     * Set from the host clock just before posting, even if the post is then refused, and reset to
     * 0 by cancelPending.
     */
    public volatile long lastPostTime;
    /**
     * One handler shared by every instance, created once under the class lock in getHandler.
     */
    public static volatile zzcl mainHandler;




    public DelayedHandlerTask(Callback4 callback) {
        Preconditions.checkNotNull(callback);
        this.host = callback;
        this.delayedRunnable = new DelayedRunnable(this, callback);
    }

    public abstract void run();

    public final void cancelPending() {
        this.lastPostTime = 0L;
        getHandler().removeCallbacks(this.delayedRunnable);
    }

    public final void postDelayed2(long j) {
        cancelPending();
        // A negative delay only cancels, and nothing is posted.
        if (j >= 0) {
            this.lastPostTime = this.host.zzba().currentTimeMillis();
            if (getHandler().postDelayed(this.delayedRunnable, j)) {
                return;
            }
            this.host.zzaW().zzb().zzb("Failed to schedule delayed post. time", Long.valueOf(j));
        }
    }

    public final Handler getHandler() {
        zzcl zzclVar;
        // The volatile read skips the lock once the handler exists; the second null check inside
        // the lock stops two threads from each creating one.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedHandlerTask.class) {
            if (mainHandler == null) {
                mainHandler = new zzcl(this.host.zzaZ().getMainLooper());
            }
            zzclVar = mainHandler;
        }
        return zzclVar;
    }
}
