/*
 * A shared source that, on each subscription, completes the subscriber at once without emitting
 * any items, and whose call() yields null as its synchronous result.
 */
package unnamed;

public final class CompletedEmptySource extends BaseFlowable<Object> implements ResultCallable<Object> {
    public static final CompletedEmptySource INSTANCE = new CompletedEmptySource();

    @Override // unnamed.ResultCallable
    public final Object call() {
        return null;
    }

    @Override // unnamed.BaseFlowable
    public final void subscribeActual(Subscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
