/*
 * Each get() call returns a new AdItem inner instance bound to the stored factory.
 */
package unnamed;

public final class AdItemSupplier implements Supplier2 {
    public final AdItemFactory owner;

    public AdItemSupplier(AdItemFactory factory) {
        this.owner = factory;
    }

    @Override
    public final Object get() {
        return owner.new AdItem();
    }
}
