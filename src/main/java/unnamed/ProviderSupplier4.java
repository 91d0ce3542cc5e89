/*
 * Supplier that builds a new ProviderFactory4.Instance around the same captured factory on each
 * invoke call.
 */
package unnamed;

public final class ProviderSupplier4 implements Supplier {
    public final ProviderFactory4 provider;

    public ProviderSupplier4(ProviderFactory4 providerFactory4) {
        this.provider = providerFactory4;
    }

    @Override
    public final Object invoke() {
        return new ProviderFactory4.Instance<>(this.provider);
    }
}
