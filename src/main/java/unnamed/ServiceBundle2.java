/*
 * Creates one BundleStore, then a BundleBinding built over that same store.
 */
package unnamed;

public final class ServiceBundle2 {
    public final BundleStore store;
    public final BundleBinding binding;

    public ServiceBundle2() {
        store = new BundleStore();
        binding = new BundleBinding(store);
    }
}
