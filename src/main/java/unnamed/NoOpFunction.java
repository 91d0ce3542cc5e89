/*
 * Casts its argument to Boolean, so null or another type throws, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class NoOpFunction implements Transformer2 {
    @Override
    public final Object transform(Object value) {
        ((Boolean) value).getClass();
        return Unit.INSTANCE;
    }
}
