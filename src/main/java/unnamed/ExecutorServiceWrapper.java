/*
 * Adapts a plain ExecutorService to the zzhbu executor type by forwarding execution, shutdown and
 * termination calls unchanged to the wrapped service. Its text form is the base text followed by
 * the delegate's text in brackets.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbu;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorServiceWrapper extends zzhbu {
    public final ExecutorService delegate;

    public ExecutorServiceWrapper(ExecutorService executorService) {
        // A null service fails here with NullPointerException, not on first use.
        delegate = Objects.requireNonNull(executorService);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        String base = String.valueOf(super.toString());
        String delegateText = String.valueOf(delegate);
        // Capacity covers both texts plus the two bracket characters; a 10-character base and a
        // 5-character delegate give 17.
        StringBuilder sb = new StringBuilder(base.length() + 1 + delegateText.length() + 1);
        sb.append(base);
        sb.append("[");
        sb.append(delegateText);
        sb.append("]");
        return sb.toString();
    }
}
