/*
 * Emits a list's elements to an observer synchronously, in iteration order, then completes. An
 * empty list goes straight to EmptyDisposable.complete. Otherwise an IterableDisposable is handed
 * to onSubscribe, and the loop checks its disposed flag around each emission. Failures from
 * iterator, hasNext or next go to onError after fatal errors are rethrown, and they end the
 * stream. The state object also supports pulling elements through poll.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FromIterable<T> extends AbstractSource3<T> {
    public final List items;

    public FromIterable(List items) {
        this.items = items;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        Iterator iterator;
        try {
            iterator = items.iterator();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, observer);
            return;
        }
        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable error2) {
            Exceptions.throwIfFatal(error2);
            EmptyDisposable.error(error2, observer);
            return;
        }
        // The first hasNext runs before onSubscribe, so an empty list never produces a state
        // object.
        if (!hasNext) {
            EmptyDisposable.complete(observer);
            return;
        }
        IterableDisposable state = new IterableDisposable(observer, iterator);
        observer.onSubscribe(state);
        while (!state.disposed) {
            Object value;
            try {
                value = state.iterator.next();
                // If checkNotNull throws for a null element, the error reaches onError like an
                // iterator failure.
                SplineMath.checkNotNull(value, "The iterator returned a null value");
            } catch (Throwable error3) {
                Exceptions.throwIfFatal(error3);
                state.observer.onError(error3);
                return;
            }
            state.observer.onNext(value);
            // Disposal during onNext stops emission before hasNext is consulted again.
            if (state.disposed) {
                break;
            }
            boolean nextExists;
            try {
                nextExists = state.iterator.hasNext();
            } catch (Throwable error4) {
                Exceptions.throwIfFatal(error4);
                state.observer.onError(error4);
                return;
            }
            if (nextExists) {
                continue;
            }
            // Completion is skipped if the observer disposed during the last hasNext.
            if (!state.disposed) {
                state.observer.onComplete();
                return;
            }
            break;
        }
    }

    public static final class IterableDisposable<T> extends BasicQueueDisposable<T> {
        public final ResultObserver2<? super T> observer;
        public final Iterator<? extends T> iterator;
        public boolean cleared;
        public boolean started;
        public volatile boolean disposed;

        public IterableDisposable(ResultObserver2<? super T> observer, Iterator<? extends T> iterator) {
            this.observer = observer;
            this.iterator = iterator;
        }

        @Override
        public final void clear() {
            this.cleared = true;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isEmpty() {
            // Reports empty only after clear or after poll has run out of elements.
            return this.cleared;
        }

        @Override
        public final T poll() {
            if (this.cleared) {
                return null;
            }
            // The first poll goes straight to next because subscribeActual already saw hasNext
            // return true. Later polls check hasNext first and mark the queue cleared at the end.
            boolean started = this.started;
            Iterator<? extends T> iterator = this.iterator;
            if (started) {
                if (!iterator.hasNext()) {
                    this.cleared = true;
                    return null;
                }
            } else {
                this.started = true;
            }
            T item = iterator.next();
            SplineMath.checkNotNull(item, "The iterator returned a null value");
            return item;
        }
    }
}
