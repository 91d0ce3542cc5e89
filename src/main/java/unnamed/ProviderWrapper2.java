/*
 * Builds a new ConfiguredService on every get, from whatever config the wrapped provider returns
 * at that moment; nothing is cached.
 */
package unnamed;

public final class ProviderWrapper2 implements InstanceProvider {
    public final InstanceProvider<ServiceModule.Config> provider;

    public ProviderWrapper2(InstanceProvider<ServiceModule.Config> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ServiceModule.Config config = this.provider.get();
        return new ConfiguredService(config);
    }
}
