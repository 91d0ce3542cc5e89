/*
 * A provider that reads a ScreenService from the owner's service provider on every call and checks
 * that it is not null before returning it.
 */
package unnamed;

public final class NonNullSupplier implements InstanceProvider {
	public final ScreenComponent owner;

	public NonNullSupplier(ScreenComponent owner) {
		this.owner = owner;
	}

	@Override
	public final Object get() {
		ScreenService service = this.owner.serviceProvider.get();
		ProvisionChecks.checkNotNull(service);
		return service;
	}
}
