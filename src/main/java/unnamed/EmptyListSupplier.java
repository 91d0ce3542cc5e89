package unnamed;

import be.pellatix.advertising.banner.base.model.ConditionalConfig;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Supplies a list serializer built on JsonPrimitiveSerializer. A new instance is made on each call.
 */
public final class EmptyListSupplier implements Supplier2 {
    @Override  // Supplier2
    public final Object get() {
        ConditionalConfig.ArrayChange.Companion companion = ConditionalConfig.ArrayChange.Companion;
        return new ArrayListSerializer<>(JsonPrimitiveSerializer.INSTANCE);
    }
}
