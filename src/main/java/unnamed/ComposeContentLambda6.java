/*
 * Compose lambda that renders nothing. It calls q with the low bit of the int and whether its low
 * two bits differ from 2, and calls C when q returns false.
 */
package unnamed;

public final class ComposeContentLambda6 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Example: for 2 the low bit is 0 and the second argument is false; for 3 it is 1 and
        // true.
        if (!aVar.q(intValue & 1, (intValue & 3) != 2)) {
            aVar.C();
        }
        return Unit.INSTANCE;
    }
}
