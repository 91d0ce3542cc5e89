/*
 * Reports, as a single Boolean, whether any item from an observable source satisfies a condition.
 * Each subscription wraps the downstream observer in an AnyMatchObserver. That observer tests
 * items as they arrive and emits true on the first match, cancelling the source. It emits false if
 * the source completes with no match, and it forwards errors. A done flag keeps downstream to at
 * most one terminal signal.
 */
package unnamed;

public final class AnyMatchSingle<T> extends SingleBase<Boolean> {
    public final ObservableSource delegate;
    public final Predicates.Condition predicate;

    /**
     * Holds state for one subscription. Once done is set, later items and completions are ignored,
     * and late errors go to UndeliverableErrors.
     */
    public static final class AnyMatchObserver<T> implements Observer<T>, DisposableHandle {
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public DisposableHandle upstream;
        public final ValuePredicate<? super T> testPredicate;

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        public AnyMatchObserver(SingleObserver observer, Predicates.Condition condition) {
            this.downstream = observer;
            this.testPredicate = condition;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposableHandle) {
            // A new handle is accepted only if validate allows it given the current upstream. Only
            // then is this observer passed downstream as its disposable, so disposing it cancels
            // the source.
            if (DisposableChecks.validate(this.upstream, disposableHandle)) {
                this.upstream = disposableHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean test;
                try {
                    test = this.testPredicate.test(t);
                } catch (Throwable th) {
                    // Fatal throwables are rethrown first. Any other throwable cancels the source
                    // and ends the stream with that error.
                    RxJavaPlugins.rethrowFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (test) {
                    // Done is set before disposing, so any completion or error the source sends
                    // afterwards cannot reach downstream a second time.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(Boolean.TRUE);
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                UndeliverableErrors.report(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                // No item matched. For example, an empty source yields false.
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }
    }

    public AnyMatchSingle(ObservableSource source, Predicates.Condition condition) {
        this.delegate = source;
        this.predicate = condition;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        this.delegate.subscribe(new AnyMatchObserver(observer, this.predicate));
    }
}
