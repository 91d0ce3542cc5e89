/*
 * Stateless shared function mapping an ItemContainer to the size of its items list, boxed as
 * Integer; a null input throws NullPointerException.
 */
package unnamed;

public final class ListSizeFunction implements Transformer2 {
    public static final ListSizeFunction INSTANCE = new ListSizeFunction();

    @Override
    public final Object transform(Object value) {
        ItemContainer container = (ItemContainer) value;
        container.getClass();
        return Integer.valueOf(container.items.size());
    }
}
