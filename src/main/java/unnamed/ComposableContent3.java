/*
 * Passes bit 0 of the flag word, and whether its two low bits differ from 2, to the composer's q
 * check, and calls C only when that check returns false.
 */
package unnamed;

public final class ComposableContent3 implements Function22 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        if (composer.q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            return Unit2.INSTANCE;
        } else {
            composer.C();
            return Unit2.INSTANCE;
        }
    }
}
