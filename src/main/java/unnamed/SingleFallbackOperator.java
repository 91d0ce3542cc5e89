/*
 * Subscribes to the source, and if the source completes with no value it subscribes to a fallback
 * source in its place. Values and errors from either source go straight downstream.
 * FallbackObserver is the single disposable handed downstream: its atomic reference first holds
 * the source's handle and, after the switch, the fallback's, so disposing it cancels whichever is
 * active. FallbackInnerObserver passes on the fallback's signals and stores the fallback's handle
 * in that parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFallbackOperator<T> extends SourceOperator<T, T> {
    public final ResultSource fallback;

    public SingleFallbackOperator(ResultSource source, ResultSource fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        // A new observer is made for each subscription, so subscribers never share switching
        // state.
        FallbackObserver fallbackObserver = new FallbackObserver<>(observer, this.fallback);
        source.subscribe(fallbackObserver);
    }

    // Switches to the fallback source when the upstream completes without a value.
    public static final class FallbackObserver<T> extends AtomicReference<DisposableHandle> implements ResultObserver<T>, DisposableHandle {
        private static final long serialVersionUID = -2223459372976438024L;
        public final ResultObserver<? super T> downstream;
        public final SubscribableSource<? extends T> fallback;

        public FallbackObserver(ResultObserver downstream, ResultSource fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposableHandle) {
            // Downstream receives onSubscribe only when setOnce accepts the handle.
            if (DisposableRefs.setOnce(this, disposableHandle)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public final void onComplete() {
            DisposableHandle disposableHandle = (DisposableHandle) get();
            // Clearing the reference to null lets the fallback's setOnce store a new handle. The
            // switch is skipped if dispose already ran or if another thread changed the reference
            // first.
            if (disposableHandle != DisposableRefs.DISPOSED && compareAndSet(disposableHandle, null)) {
                // The downstream is reused as it is; the fallback path never calls its onSubscribe
                // a second time.
                FallbackInnerObserver fallbackInnerObserver = new FallbackInnerObserver<>(this.downstream, this);
                this.fallback.subscribe(fallbackInnerObserver);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // Errors end the sequence directly; only a completion with no value switches to the
            // fallback.
            this.downstream.onError(th);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        public static final class FallbackInnerObserver<T> implements ResultObserver<T> {
            public final ResultObserver<? super T> downstream;
            public final FallbackObserver parent;

            public FallbackInnerObserver(ResultObserver downstream, FallbackObserver parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public final void onSubscribe(DisposableHandle disposableHandle) {
                // The handle goes into the parent, which the downstream already holds as its
                // disposable, so disposing it also stops the fallback.
                DisposableRefs.setOnce(this.parent, disposableHandle);
            }

            @Override
            public final void onComplete() {
                // Completion of the fallback is passed on as plain completion; there is no second
                // fallback.
                this.downstream.onComplete();
            }

            @Override
            public final void onError(Throwable th) {
                this.downstream.onError(th);
            }

            @Override
            public final void onSuccess(T t) {
                this.downstream.onSuccess(t);
            }
        }
    }
}
