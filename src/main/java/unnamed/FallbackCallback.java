/*
 * Ignores both arguments beyond their casts and always returns the StateEvent.Fallback singleton.
 */
package unnamed;

public final class FallbackCallback implements Callback2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        EventScope scope = (EventScope) p0;
        StateEvent event = (StateEvent) p1;
        return StateEvent.Fallback.INSTANCE;
    }
}
