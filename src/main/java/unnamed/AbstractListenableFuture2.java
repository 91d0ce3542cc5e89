/*
 * Lets a future that stores another AbstractFuture act as a Guava ListenableFuture. Listener
 * registration is passed on to that stored future, so callbacks are handled by its completion
 * logic rather than by this object.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class AbstractListenableFuture2<V> extends DelegatingFuture<V> implements ListenableFuture<V> {
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // Listeners are registered on the wrapped future.
        ((ForwardingListenableFuture) this).delegate.addListener(runnable, executor);
    }

    public AbstractListenableFuture2(int i) {
        super(i);
    }

    public static abstract class ForwardingListenableFuture<V> extends AbstractListenableFuture2<V> {
        public final AbstractFuture delegate;

        public ForwardingListenableFuture(AbstractFuture abstractFuture) {
            super(15);
            this.delegate = abstractFuture;
        }

        /**
         * Hands the wrapped future back as this object's pending value instead of a separate
         * result.
         */
        @Override // unnamed.DelegatingFuture
        public final Object pendingValue() {
            return this.delegate;
        }
    }
}
