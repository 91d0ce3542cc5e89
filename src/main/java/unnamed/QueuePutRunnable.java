/*
 * Adds the stored task to the queue's field b when run. If the put is interrupted, the task is not
 * added and the thread's interrupt status is set again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzate;
import com.google.android.gms.internal.ads.zzats;

public final class QueuePutRunnable implements Runnable {
    public final zzats task;
    public final zzate queue;

    public QueuePutRunnable(zzate queue, zzats task) {
        this.task = task;
        this.queue = queue;
    }

    @Override
    public final void run() {
        try {
            this.queue.b.put(this.task);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the interrupt status, so it is set again for
            // code further up this thread to see.
            Thread.currentThread().interrupt();
        }
    }
}
