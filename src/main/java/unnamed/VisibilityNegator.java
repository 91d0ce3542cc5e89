/*
 * Shared transformer that maps an item to the boxed negation of isVisible, so a visible item
 * yields false.
 */
package unnamed;

public final class VisibilityNegator implements Transformer2 {
    public static final VisibilityNegator INSTANCE = new VisibilityNegator();

    @Override
    public final Object transform(final Object o) {
        // Only VisibleItemImpl is accepted here. Other VisibleItem types fail with
        // ClassCastException.
        final VisibleItem item = (VisibleItemImpl)o;
        final int stability = VisibilityFilters.stability;
        return !item.isVisible();
    }
}
