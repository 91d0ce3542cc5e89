package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Names each thread by formatting nameFormat with a counter value. Example: "io-%d" gives io-0,
 * then io-1. The counter may be shared between factories.
 */
public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong counter;
    public final Boolean daemon;

    public NamedThreadFactory3(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean daemon) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        this.counter = atomicLong;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        Objects.requireNonNull(newThread);
        Object[] objArr = new Object[1];
        AtomicLong counter = this.counter;
        Objects.requireNonNull(counter);
        objArr[0] = Long.valueOf(counter.getAndIncrement());
        newThread.setName(String.format(Locale.ROOT, this.nameFormat, objArr));
        Boolean bool = this.daemon;
        // A null daemon flag keeps whatever the delegate set.
        if (bool != null) {
            newThread.setDaemon(bool);
        }
        return newThread;
    }
}
