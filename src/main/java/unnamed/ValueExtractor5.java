/*
 * Returns the items of the second argument's position state, cast to ListState; the first argument
 * is ignored.
 */
package unnamed;

public final class ValueExtractor5 implements Function22 {
    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        ScrollController scrollController = (ScrollController) obj2;
        return ((ListState) scrollController.positionState).getItems();
    }
}
