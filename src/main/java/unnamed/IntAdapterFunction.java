/*
 * Casts the first argument to IntrinsicMeasurable and returns its invoke result for the Integer
 * second argument.
 */
package unnamed;

public final class IntAdapterFunction implements Function22 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntrinsicMeasurable) obj).invoke((Integer) obj2);
    }
}
