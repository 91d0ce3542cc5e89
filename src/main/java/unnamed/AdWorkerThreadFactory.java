/*
 * Creates threads named with a number from a shared counter, so threads from one factory are
 * numbered 1, 2, 3 and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        int andIncrement = this.counter.getAndIncrement();
        // 14 is the length of the "AdWorker(NG) #" prefix, so thread 12 gets a builder sized for
        // 16 characters.
        int capacity = String.valueOf(andIncrement).length() + 14;
        String name = MessageFormatter.format(andIncrement, "AdWorker(NG) #", new StringBuilder(capacity));
        return new Thread(runnable, name);
    }
}
