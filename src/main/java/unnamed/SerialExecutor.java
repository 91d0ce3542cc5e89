/*
 * Holds a one-thread executor together with a queue of pending SerialTask items and the currently
 * active task, which is null when there is none.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// ThreadPoolExecutor with a bound of 1 thread enforces serial execution
public final class SerialExecutor {
    public final ThreadPoolExecutor executor;
    public final ArrayDeque<SerialTask> pendingTasks = new ArrayDeque<>();
    public SerialTask activeTask = null;

    public SerialExecutor() {
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>();
        // With an unbounded queue, tasks wait instead of being rejected; the keep-alive does not
        // end the core thread unless core time-out is enabled.
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, blockingQueue);
    }
}
