/*
 * Adapts a source for a downstream that needs only completion. Each subscription wraps the
 * downstream in a new ObserverAdapter. The adapter forwards onSubscribe with itself as the
 * disposable, forwards onComplete and onError, drops onNext values, and relays dispose() to the
 * upstream disposable.
 */
package unnamed;

public final class ObservableAdapter<T> extends h03 {
    public final AbstractSource3 source;

    public ObservableAdapter(AbstractSource3 source) {
        this.source = source;
    }

    @Override
    public final void d(DownstreamObserver downstream) {
        ObserverAdapter<T> observer = new ObserverAdapter<T>(downstream);
        source.subscribe(observer);
    }


    public static final class ObserverAdapter<T> implements ResultObserver2<T>, h55 {
        /**
         * Set in onSubscribe; calling dispose() before that throws NullPointerException.
         */
        public h55 disposable;
        public final DownstreamObserver downstream;

        public ObserverAdapter(DownstreamObserver downstream) {
            this.downstream = downstream;
        }


        @Override
        public final void onSubscribe(h55 disposable) {
            this.disposable = disposable;
            // The downstream receives this adapter, not the upstream disposable, so its disposal
            // goes through dispose() below.
            downstream.onSubscribe(this);
        }

        @Override
        public final void dispose() {
            disposable.dispose();
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public final void onNext(T value) {
            // Values are ignored; only completion and errors are forwarded.
        }
    }
}
