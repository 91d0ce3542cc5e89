/*
 * Wraps a ListenableFuture as a zzhcq and forwards completion checks, both get variants,
 * cancellation, listener registration and toString directly to it. Every result, exception and
 * timeout comes from the delegate itself.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhcq;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture extends zzhcq {
    public final ListenableFuture delegate;

    /**
     * A null future fails here with NullPointerException, so no forwarding method needs its own
     * null check.
     */
    public ForwardingFuture(ListenableFuture listenableFuture) {
        if (listenableFuture != null) {
            this.delegate = listenableFuture;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    /**
     * Cancellation is decided entirely by the delegate, and this returns whatever the delegate
     * reports.
     */
    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }
}
