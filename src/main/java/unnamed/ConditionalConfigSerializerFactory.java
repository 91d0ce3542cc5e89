/*
 * Supplies a kotlinx list serializer whose elements use ConditionalConfig's serializer, building a
 * new instance on every get call.
 */
package unnamed;

import be.pellatix.advertising.banner.base.model.ConditionalConfig;
import be.pellatix.advertising.banner.model.ClientSideConfigs;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ConditionalConfigSerializerFactory implements Supplier2 {
    @Override
    public final Object get() {
        ClientSideConfigs.Companion companion = ClientSideConfigs.Companion;
        return new ArrayListSerializer<>(
                ConditionalConfig.Companion.serializer());
    }
}
