/*
 * Wraps another ThreadFactory: each thread it creates is renamed from nameFormat and a counter,
 * and it can be given a fixed daemon flag.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong counter;
    public final Boolean daemon;

    public NamedThreadFactory3(ThreadFactory delegate, String nameFormat, AtomicLong counter, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.counter = counter;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        Objects.requireNonNull(newThread);
        Object[] formatArgs = new Object[1];
        AtomicLong counter = this.counter;
        Objects.requireNonNull(counter);
        // getAndIncrement gives each thread a distinct number even under concurrent calls. For
        // example, format worker-%d yields worker-0, then worker-1. The counter is passed in, so
        // other holders of it advance the same sequence.
        formatArgs[0] = Long.valueOf(counter.getAndIncrement());
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        newThread.setName(String.format(Locale.ROOT, this.nameFormat, formatArgs));
        // A null daemon leaves the delegate's own setting in place.
        if (this.daemon != null) {
            newThread.setDaemon(this.daemon);
        }
        return newThread;
    }
}
