/*
 * Declares an observable that takes property-change callbacks, along with a callback base class
 * and an abstract Source. Source.subscribe null-checks the observer and delegates to
 * subscribeActual. Any failure other than a NullPointerException goes through
 * FatalErrors.throwIfFatal and ErrorHooks.onError and is then rethrown wrapped in a
 * NullPointerException. onBackpressure wraps the source in a flowable and picks an overflow
 * strategy by mode.
 */
package unnamed;

public interface Observable2 {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback);
    void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback);

    abstract class OnPropertyChangedCallback {

        /**
         * Receives the id of the changed property and the observable that raised it.
         */
        public abstract void onChanged(int propertyId, Observable2 sender);
    }

    abstract class Source<T> implements Observable<T> {
        @Override
        public final void subscribe(ResultObserver2<? super T> observer) {
            try {
                ObjectHelper.checkNotNull(observer, "observer is null");
                try {
                    subscribeActual(observer);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    ErrorHooks.onError(throwable);
                    // Every other failure leaves as a NullPointerException with the original
                    // throwable as its cause, so subscribe throws only that one type for failures
                    // inside subscribeActual.
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(throwable);
                    throw wrapped;
                }
            } catch (Throwable throwable2) {
                // Rethrows whatever escaped unchanged, including the exceptions above, without
                // declaring a checked exception.
                throw rethrowUnchecked(throwable2);
            }
        }

        public abstract void subscribeActual(ResultObserver2<? super T> resultObserver);

        public final Publisher<T> onBackpressure(BackpressureMode mode) {
            FlowableFromObservable flowable = new FlowableFromObservable(this);
            switch (mode) {
                case DROP:
                    return new DropBackpressureFlowable(flowable);
                case LATEST:
                    return new LatestBackpressureFlowable(flowable);
                case MISSING:
                    // MISSING returns the plain flowable with no overflow handling added.
                    return flowable;
                case ERROR:
                    return new ErrorBackpressureFlowable(flowable);
                default:
                    // Any mode not listed above buffers up to Publisher.BUFFER_SIZE items;
                    // requirePositive rejects a size that is not positive.
                    int bufferSize = Publisher.BUFFER_SIZE;
                    ObjectHelper.requirePositive(bufferSize, "capacity");
                    return new BufferBackpressureFlowable(flowable, bufferSize);
            }
        }

        // Rethrows any throwable without having to declare it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
            // The cast to E is unchecked and erased, so the throwable is thrown as it is; the
            // RuntimeException return type only lets callers write throw before the call.
            throw (E) thrown;
        }
    }
}
