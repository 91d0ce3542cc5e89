/*
 * Emits one fixed value to each subscriber and also returns it directly from call().
 */
package unnamed;

public final class ConstantObservable<T> extends AbstractSource3<T> implements ResultCallable<T> {

    public final T value;

    public ConstantObservable(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        SingleItemSubscription<T> subscription = new SingleItemSubscription<>(value, observer);
        // onSubscribe comes before run(), so the observer holds its subscription before the
        // subscription runs.
        observer.onSubscribe(subscription);
        subscription.run();
    }

    @Override
    public final T call() {
        return value;
    }
}
