/*
 * Factory that builds a new ServiceBundle from a context and four services drawn from suppliers on
 * each create call.
 */
package unnamed;

public final class ServiceBundleFactory implements Factory {
	public final ContextProviderHolder contextHolder;
	public final Supplier settingsStoreProvider;
	public final Supplier requestSignerProvider;
	public final Supplier storageAdapterProvider;
	public final Supplier networkProbeProvider;

	public ServiceBundleFactory(
        final ContextProviderHolder contextHolder,
        final Supplier settingsStoreProvider,
        final Supplier requestSignerProvider,
        final Supplier storageAdapterProvider,
        final Supplier networkProbeProvider
    ) {
        super();
        this.contextHolder = contextHolder;
        this.settingsStoreProvider = settingsStoreProvider;
        this.requestSignerProvider = requestSignerProvider;
        this.storageAdapterProvider = storageAdapterProvider;
        this.networkProbeProvider = networkProbeProvider;
    }

	@Override
	public final Object create() {
        // Each call asks every supplier again, so whether bundles share services depends on the
        // suppliers; arguments run left to right, so settings, signer, storage and probe are
        // produced in that order, and a wrong runtime type fails its cast.
        return new ServiceBundle(
            ((ContextHolder2) this.contextHolder.instance).context,
            (SettingsStore) this.settingsStoreProvider.produce(),
            (RequestSigner) this.requestSignerProvider.produce(),
            (StorageAdapter) this.storageAdapterProvider.produce(),
            (NetworkProbe) this.networkProbeProvider.produce()
        );
    }
}
