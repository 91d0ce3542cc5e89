/*
 * Two-argument function that dispatches the payload through the given dispatcher and returns Unit.
 */
package unnamed;

public final class EventConsumer implements Function22 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((EventDispatcher) obj).dispatch((EventPayload) obj2);
        return Unit2.INSTANCE;
    }
}
