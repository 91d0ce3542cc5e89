/*
 * Callback that ignores its argument and always returns the unit result.
 */
package unnamed;

public final class NoOpLongCallback implements UnaryFunction {
    @Override
    public final Object invoke(Object o) {
        return UnitResult.INSTANCE;
    }
}
