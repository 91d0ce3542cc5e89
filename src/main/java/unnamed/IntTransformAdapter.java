/*
 * Casts receiver to IntrinsicSizeSource and argument to Integer, then returns intrinsicSize's
 * result.
 */
package unnamed;

public final class IntTransformAdapter implements BinaryFunction {
    @Override
    public final Object invoke(Object receiver, Object argument) {
        return ((IntrinsicSizeSource) receiver).intrinsicSize((Integer) argument);
    }
}
