/*
 * Calls intrinsicSize on the first argument, passing the second cast to Integer.
 */
package unnamed;

public final class IndexedItemFunction implements BinaryFunction {

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((IntrinsicSizeSource) obj).intrinsicSize((Integer) obj2);
    }
}
