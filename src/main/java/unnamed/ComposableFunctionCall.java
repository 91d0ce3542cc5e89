/*
 * Runs a Callback2 content lambda with a composer after adjusting the changed bit flags, and calls
 * composer.C() instead when composer.q returns false.
 */
package unnamed;

public final class ComposableFunctionCall implements Callback3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Callback2 content = (Callback2) p0;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        int changed = (Integer) p2;
        // When neither bit of 6 is set, bit 4 is added if composer.w(content) is true, otherwise
        // bit 2; for example, 0 becomes 4 or 2.
        if ((6 & changed) == 0) {
            changed |= composer.w(content) ? 4 : 2;
        }

        // (changed & 0x13) equals 18 only when bits 2 and 16 are set and bit 1 is clear. Only bits
        // 2, 4 and 8 are passed on to content.
        if (composer.q(1 & changed, (0x13 & changed) != 18)) {
            content.invoke(composer, 0xe & changed);
        } else {
            composer.C();
        }

        return Unit2.INSTANCE;
    }
}
