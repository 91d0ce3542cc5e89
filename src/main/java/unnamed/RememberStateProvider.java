/*
 * Compose callback that returns a ProvidedState for StateSource.DEFAULT, using the composer passed
 * as its second argument. The first and third arguments are not read, and neither are the factory
 * and slot fields.
 */
package unnamed;

public final class RememberStateProvider implements Callback3 {
    public final StateFactory factory;
    public final ScreenArgs slot;

    public RememberStateProvider(StateFactory factory, ScreenArgs slot) {
        this.factory = factory;
        this.slot = slot;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        composer.K(-353972293);
        composer.K(1257603829);
        composer.E();
        StateSource source = StateSource.DEFAULT;
        boolean changed = composer.J(source);
        Object remembered = composer.v();
        // Recreate the state when the source changed or nothing was remembered yet.
        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new ProvidedState(source);
            composer.r(remembered);
        }
        // The cast relies on the composer's stored value being a ProvidedState, which is what the
        // branch above writes.
        ProvidedState state = (ProvidedState) remembered;
        composer.E();
        return state;
    }
}
