/*
 * A ListenableFuture backed by an AbstractResolvableFuture delegate, holding its Completer only
 * through a WeakReference. Results, listeners, completion checks and toString all go to the
 * delegate. cancel also clears the completer's tag and resolver and sets its mFuture to null, but
 * only when the cancel succeeds and the completer is still reachable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCompleterFuture<T> implements ListenableFuture<T> {
    public final AbstractResolvableFuture<T> delegate = new AbstractResolvableFuture<T>() {
        @Override
        public final String pendingToString() {
            // Once the completer has been collected, the pending description says so; otherwise it
            // shows the completer's tag.
            Completer completer = WeakCompleterFuture.this.completerRef.get();
            if (completer == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            StringBuilder sb = new StringBuilder();
            sb.append("tag=[");
            sb.append(completer.mTag);
            sb.append("]");
            return sb.toString();
        }
    };
    /**
     * Being weak, this reference does not keep the completer alive, so get() on it may return
     * null.
     */
    public final WeakReference<Completer<T>> completerRef;

    public WeakCompleterFuture(Completer<T> completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    /**
     * Completes the delegate with the given exception and returns the delegate's answer unchanged.
     */
    public final boolean setException(Throwable th) {
        return this.delegate.setException(th);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        // The completer is read before cancelling, so it cannot be collected between the two
        // steps.
        Completer completer = this.completerRef.get();
        boolean cancel = this.delegate.cancel(z);
        // If the cancel fails or the completer is gone, the completer is left as it was.
        if (cancel && completer != null) {
            completer.mTag = null;
            completer.mResolver = null;
            completer.mFuture.set(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public final T get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Cancellation is found by checking whether the delegate's stored value is the
        // Cancellation marker.
        return this.delegate.value instanceof AbstractResolvableFuture.Cancellation;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.Future
    public final T get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
