/*
 * Flowable operator that delivers the first upstream item through complete and cancels the
 * upstream. subscribeDownstream wraps each subscriber in a TakeSubscriber and subscribes it to
 * source. The subscriber requests unbounded demand at subscription and uses its done flag so only
 * one terminal signal reaches downstream, while later errors go to ErrorHooks.report.
 */
package unnamed;

public final class TakeFlowable<T> extends UpstreamFlowable<T, T> {
    @Override
    public final void subscribeDownstream(Subscriber<? super T> subscriber) {
        TakeSubscriber takeSubscriber = new TakeSubscriber<>(subscriber);
        this.source.subscribe(takeSubscriber);
    }

    public static final class TakeSubscriber<T> extends SingleValueSubscription<T> implements UpstreamSubscriber<T> {
        private static final long serialVersionUID = 4066607327284737757L;
        /**
         * Set by the first item, completion or error, after which every further signal is ignored
         * or only reported.
         */
        public boolean done;
        public Subscription subscription;
        /**
         * Starts at 0, which is what lets the first onNext through.
         */
        public long remaining;

        public TakeSubscriber(Subscriber subscriber) {
            super(subscriber);
        }

        @Override
        public final void onSubscribe(Subscription subscription2) {
            // Only when validate accepts the current and new subscription is the new one stored,
            // downstream told, and demand requested.
            if (SubscriptionValidator.validate(this.subscription, subscription2)) {
                this.subscription = subscription2;
                this.downstream.onSubscribe(this);
                // Unbounded demand is enough because the first item ends the stream.
                subscription2.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void cancel() {
            set(4);
            // The held value is dropped before the upstream is cancelled.
            this.value = null;
            this.subscription.cancel();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                // Completion before any item is passed to downstream once; after done it is
                // ignored.
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                // An error after done is reported rather than sent, so downstream never gets two
                // terminal signals.
                ErrorHooks.report(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T obj) {
            if (!this.done) {
                long j = this.remaining;
                if (j != 0) {
                    this.remaining = j + 1;
                    return;
                }
                // Emits the first item, then stops the upstream.
                this.done = true;
                this.subscription.cancel();
                complete(obj);
            }
        }
    }

    public TakeFlowable(Publisher publisher) {
        super(publisher);
    }
}
