/*
 * Unpacks five untyped arguments into the handle, state, supplier, composer and change mask for
 * ComposeContent.content, then either calls it or calls the composer's C. For each of the three
 * inputs whose two mask bits are both zero, the composer is asked about that input and 4 or 2, 32
 * or 16, or 256 or 128 is added. Bits 8 and 64 choose between J and w for the first two inputs.
 */
package unnamed;

public final class ComposeContentRenderer2 implements FiveArgFunction {
    @Override // unnamed.FiveArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ResourceHandle resourceHandle = (ResourceHandle) obj;
        RenderState renderState = (RenderState) obj2;
        Supplier2 supplier2 = (Supplier2) obj3;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj4;
        int intValue = ((Integer) obj5).intValue();
        int i;
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                i = (composer.J(resourceHandle) ? 4 : 2) | intValue;
            } else {
                i = (composer.w(resourceHandle) ? 4 : 2) | intValue;
            }
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            if ((intValue & 64) == 0) {
                i |= composer.J(renderState) ? 32 : 16;
            } else {
                i |= composer.w(renderState) ? 32 : 16;
            }
        }
        if ((intValue & 384) == 0) {
            i |= composer.w(supplier2) ? 256 : 128;
        }
        // The check passes bit 1 and whether the bits under mask 1171 differ from 1170; only the
        // bits under mask 1022 are forwarded to content.
        if (composer.q(i & 1, (i & 1171) != 1170)) {
            ComposeContent.content(resourceHandle, renderState, supplier2, composer, i & 1022);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
