/*
 * Supplies the serializer from ConfigServiceAdConfig's companion on each get().
 */
package unnamed;

import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;

public final class ServiceAdConfigSupplier implements Supplier2 {

    @Override
    public final Object get() {
        return ConfigServiceAdConfig.Companion.serializer();
    }
}
