/*
 * Supplies an ImageService by asking the owner's imageServiceProvider on every call and passing
 * the result through ProvisionChecks.checkProvided before returning it.
 */
package unnamed;

public final class ImageProvider2 implements InstanceProvider {
    public final ServiceGraph owner;

    public ImageProvider2(ServiceGraph owner) {
        this.owner = owner;
    }

    @Override // unnamed.InstanceProvider
    public final Object get() {
        ImageService service = this.owner.imageServiceProvider.get();
        ProvisionChecks.checkProvided(service);
        return service;
    }
}
