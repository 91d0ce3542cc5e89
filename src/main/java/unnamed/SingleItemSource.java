/*
 * Turns a source that should emit exactly one item into a Single. Each subscription gets its own
 * SingleElementObserver, which keeps the first item until completion. It succeeds with that item,
 * fails with NoSuchElementException if the source completed empty, and fails with
 * IllegalArgumentException if a second item arrives.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleItemSource<T> extends Single<T> {
    public final AbstractSource3 source;

    public SingleItemSource(AbstractSource3 source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // The observer is subscribed upstream, and it then calls onSubscribe on the downstream
        // itself.
        SingleElementObserver<T> parent = new SingleElementObserver<>(observer);
        this.source.subscribe(parent);
    }

    public static final class SingleElementObserver<T> implements ResultObserver2<T>, DisposableHandle {
        public final SingleObserver<? super T> downstream;
        public DisposableHandle upstream;
        public T value;
        public boolean done;

        public SingleElementObserver(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposableHandle) {
            // DisposableChecks.validate accepts the handle only if upstream is not yet set; only
            // then does downstream get this observer as its disposable.
            if (DisposableChecks.validate(this.upstream, disposableHandle)) {
                this.upstream = disposableHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            // done makes every terminal event happen at most once, even if completion follows an
            // error raised from onNext.
            if (this.done) {
                return;
            }
            this.done = true;
            Object t = this.value;
            this.value = null;
            if (t == null) {
                t = null;
            }
            SingleObserver<? super T> observer = this.downstream;
            // A completed source with no stored item counts as empty.
            if (t != null) {
                observer.onSuccess((T) t);
            } else {
                observer.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // Errors after a terminal event can't reach downstream, so they go to
            // ErrorHooks.report.
            if (this.done) {
                ErrorHooks.report(throwable);
            } else {
                this.done = true;
                this.downstream.onError(throwable);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // A second item ends the sequence: upstream is disposed so it stops sending, and
            // downstream gets the error right away.
            if (this.value != null) {
                this.done = true;
                this.upstream.dispose();
                IllegalArgumentException e = new IllegalArgumentException("Sequence contains more than one element!");
                this.downstream.onError(e);
                return;
            }
            this.value = t;
        }
    }
}
