/*
 * Creates threads named from a fixed prefix and a counter, so each thread from one factory gets a
 * distinct number starting at 1.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcer;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    public final AtomicInteger number = new AtomicInteger(1);

    public NumberedThreadFactory(zzcer owner) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement hands out each number once, even when threads are created concurrently.
        int i = this.number.getAndIncrement();
        // 31 is the length of the prefix, and the number's digits are added to it: thread 12 gets
        // capacity 33.
        int capacity = String.valueOf(i).length() + 31;
        String name = MessageFormatter.format(i, "AdWorker(SCION_TASK_EXECUTOR) #", new StringBuilder(capacity));
        return new Thread(runnable, name);
    }
}
