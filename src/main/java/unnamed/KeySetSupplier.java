/*
 * Each call computes afresh, through SetOps.union, the union of the keys in the builder's map and
 * the values held by the registry.
 */
package unnamed;

public final class KeySetSupplier implements Supplier2 {
    public final EntryRegistry.Builder builder;
    public final EntryRegistry registry;

    public KeySetSupplier(EntryRegistry.Builder builder, EntryRegistry registry) {
        this.builder = builder;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        return SetOps.union(this.builder.map.keySet(), (Iterable) this.registry.values());
    }
}
