/*
 * Wraps a ListenableFuture and forwards every call to it, including cancel, listener registration,
 * the status checks and toString. Both get forms catch any Throwable and rethrow it through
 * rethrow, so checked exceptions such as ExecutionException or TimeoutException leave unwrapped
 * and undeclared.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ForwardingListenableFuture<V> extends AbstractListenableFuture<V> {
    public final ListenableFuture<V> delegate;

    public ForwardingListenableFuture(ListenableFuture<V> delegate) {
        // The getClass call makes a null delegate fail with NullPointerException here instead of
        // at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final V get() {
        try {
            return this.delegate.get();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) {
        try {
            return this.delegate.get(j, timeUnit);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the same throwable object is thrown; the method never
        // returns, and its RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
