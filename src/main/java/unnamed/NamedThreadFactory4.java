/*
 * Thread factory that wraps each task in a ThreadPolicyRunnable tied to this factory, builds the
 * thread with the platform default factory and then renames it. The counter is atomic, so
 * concurrent newThread calls receive distinct numbers.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <p>A thread factory that names its threads with a prefix and a running counter.</p>
 */
public final class NamedThreadFactory4 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    /**
     * Starts at 0, so the first thread is named the prefix plus " Thread #0" and the next " Thread
     * #1".
     */
    public final AtomicLong threadCounter;

    public NamedThreadFactory4(String nameFormat, int priority, StrictMode.ThreadPolicy threadPolicy) {
        threadCounter = new AtomicLong();
        namePrefix = nameFormat;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // priority and threadPolicy are not applied in this method. The wrapper is handed this
        // factory together with the task.
        ThreadPolicyRunnable threadPolicyRunnable = new ThreadPolicyRunnable(this, runnable);
        Thread newThread = DEFAULT_FACTORY.newThread(threadPolicyRunnable);
        Locale locale = Locale.ROOT;
        long andIncrement = threadCounter.getAndIncrement();
        newThread.setName(new StringBuilder(namePrefix).append(" Thread #").append(andIncrement).toString());
        return newThread;
    }
}
