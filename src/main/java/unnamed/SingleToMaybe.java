/*
 * Converts a multi-value source into a Maybe: the observer keeps at most one value, emits it as
 * success on completion or completes empty if none arrived, and fails with
 * IllegalArgumentException when a second value appears. The done flag turns later signals into
 * no-ops, with late errors sent to ErrorReporter instead of downstream.
 */
package unnamed;

public final class SingleToMaybe<T> extends MaybeBase<T> {
    public final AbstractSource3 source;

    public SingleToMaybe(AbstractSource3 source) {
        super();
        this.source = source;
    }

    @Override
    public final void subscribeActual(MaybeObserver2<? super T> downstream) {
        source.subscribe(new SingleToMaybeObserver<>(downstream));
    }

    public static final class SingleToMaybeObserver<T> implements Observer<T>, DisposableHandle {
        public final MaybeObserver2<? super T> downstream;
        public DisposableHandle upstream;
        public T value;
        public boolean done;

        public SingleToMaybeObserver(MaybeObserver2<? super T> downstream) {
            super();
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposable) {
            // Only when DisposableHelper.validate accepts the new disposable is it stored and
            // downstream handed this observer as its disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            T v = value;
            // The value is cleared before emitting so the observer holds no reference after
            // termination.
            this.value = null;
            MaybeObserver2<? super T> a = downstream;
            if (v == null) {
                a.onComplete();
            } else {
                a.onSuccess(v);
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (done) {
                ErrorReporter.report(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public final void onNext(T element) {
            if (done) {
                return;
            }
            // A second element ends the sequence: upstream is disposed and downstream gets an
            // error in place of either value.
            if (value != null) {
                done = true;
                upstream.dispose();
                IllegalArgumentException e = new IllegalArgumentException("Sequence contains more than one element!");
                downstream.onError(e);
                return;
            }
            value = element;
        }
    }
}
