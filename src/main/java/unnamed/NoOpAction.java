/*
 * Ignores its argument and returns Unit.INSTANCE, a do-nothing one-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpAction implements Function1<Object, Unit> {
    @Override
    public final Unit invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
