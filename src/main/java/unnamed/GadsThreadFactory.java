/*
 * Thread factory that lets the default executor factory create each thread and then renames it
 * "gads-" followed by a counter starting at 1, giving gads-1, gads-2 and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    /**
     * Atomic so numbers stay unique when threads are created concurrently.
     */
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread threadNewThread = this.delegate.newThread(runnable);
        String strValueOf = String.valueOf(this.counter.getAndIncrement());
        // String.valueOf of an int is never empty, so the name is always gads- plus the number.
        threadNewThread.setName(strValueOf.length() != 0 ? "gads-".concat(strValueOf) : new String("gads-"));
        return threadNewThread;
    }
}
