/*
 * Wraps a ScheduledRunnable as a Choreographer frame callback, so each delivered frame runs it
 * once; the frame time is ignored.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameRunnableCallback implements Choreographer.FrameCallback {
    public final ScheduledRunnable runnable;

    public FrameRunnableCallback(ScheduledRunnable scheduledRunnable) {
        this.runnable = scheduledRunnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
