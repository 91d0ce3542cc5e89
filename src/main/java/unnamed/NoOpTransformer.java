/*
 * Null-checks its ActionTarget argument, then returns Unit2.INSTANCE with no other effect.
 */
package unnamed;

public final class NoOpTransformer implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        ((ActionTarget) obj).getClass();
        return Unit2.INSTANCE;
    }
}
