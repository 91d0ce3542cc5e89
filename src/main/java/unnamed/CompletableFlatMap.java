/*
 * Turns the success value of a ValueSource into a CompletionSource through the mapper, then relays
 * that source's completion or error to a CompletionObserver. subscribeActual creates one
 * FlatMapObserver and uses it in three places: as the downstream's disposable, as the observer of
 * the ValueSource, and later as the observer of the mapped CompletionSource. Its AtomicReference
 * slot holds the handle of whichever upstream subscribed last, so dispose reaches that upstream.
 * Errors from either source or from the mapper all reach the downstream through onError.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFlatMap<T> extends Observable {
    public final UnaryFunction<? super T, ? extends CompletionSource> mapper;

    public final ValueSource source;

    public CompletableFlatMap(ValueSource source, UnaryFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(CompletionObserver inferenceObserver) {
        FlatMapObserver flatMapObserver = new FlatMapObserver<>(inferenceObserver, this.mapper);
        // The downstream receives its disposable before the source is subscribed, so it can cancel
        // before any value or error arrives.
        inferenceObserver.onSubscribe(flatMapObserver);
        source.subscribe(flatMapObserver);
    }

    public static final class FlatMapObserver<T> extends AtomicReference<DisposableHandle> implements ValueObserver<T>, CompletionObserver, DisposableHandle {
        private static final long serialVersionUID = -2177128922851101253L;
        public final CompletionObserver downstream;
        public final UnaryFunction<? super T, ? extends CompletionSource> mapper;

        public FlatMapObserver(CompletionObserver inferenceObserver, UnaryFunction<? super T, ? extends CompletionSource> mapper) {
            this.downstream = inferenceObserver;
            this.mapper = mapper;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposableHandle) {
            // First the ValueSource's handle is stored here, then the mapped CompletionSource's
            // handle when onSuccess subscribes this same observer to it.
            DisposableHelper.replace(this, disposableHandle);
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSuccess(T t) {
            CompletionSource apply;
            try {
                Object result = mapper.apply(t);
                // A null result becomes an exception here and takes the same onError path as a
                // mapper that throws.
                NullChecks.requireNonNull(result, "The mapper returned a null CompletableSource");
                apply = (CompletionSource) result;
            } catch (Throwable th) {
                // Fatal errors are rethrown. Other mapper failures go downstream only.
                Exceptions.throwIfFatal(th);
                onError(th);
                return;
            }
            // If the downstream disposed while the mapper was running, the mapped source is never
            // subscribed.
            if (!DisposableHelper.isDisposed(get())) {
                apply.subscribe(this);
            }
        }
    }
}
