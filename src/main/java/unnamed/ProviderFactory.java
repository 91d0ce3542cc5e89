package unnamed;

/**
 * Each call returns a new Provider bound to the same FactoryOwner.
 */
public final class ProviderFactory implements Supplier2 {
    public final FactoryOwner factoryOwner;

    public ProviderFactory(FactoryOwner factoryOwner) {
        this.factoryOwner = factoryOwner;
    }

    @Override
    public final Object invoke() {
        return new FactoryOwner.Provider<>(factoryOwner);
    }
}
