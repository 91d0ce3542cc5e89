/*
 * Creates a new ProvidedInstance on each get and passes it through ProviderChecks.checkNotNull
 * before returning it.
 */
package unnamed;

public final class InstanceSupplier implements InstanceProvider {
    @Override
    public final Object get() {
        ProvidedInstance instance = ProvidedInstance.create();
        ProviderChecks.checkNotNull(instance);
        return instance;
    }
}
