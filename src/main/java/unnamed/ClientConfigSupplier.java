/*
 * Supplies a kotlinx serializer for a list of ClientSideConfigs, building a new
 * ArrayListSerializer around ClientSideConfigs' serializer on each get call.
 */
package unnamed;

import be.pellatix.advertising.banner.model.ClientSideConfigs;
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ClientConfigSupplier implements Supplier2 {
    @Override
    public final Object get() {
        ConfigServiceAdConfig.Dfp.Companion companion = ConfigServiceAdConfig.Dfp.Companion;
        return new ArrayListSerializer<>(ClientSideConfigs.Companion.serializer());
    }
}
