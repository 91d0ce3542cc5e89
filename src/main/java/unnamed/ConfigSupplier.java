/*
 * Supplies a fixed value chosen by kind: 0 gives an error message about a missing assets cache, 1
 * gives a list serializer for ConfigServiceAdConfig, and any other kind gives a new empty HashSet.
 */
package unnamed;

import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;

import java.util.HashSet;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ConfigSupplier implements Supplier2 {
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return "Failed to cache assets, no assets cache provided";
            case 1:
                {
                    ConfigServiceAdConfig.Disabled.Companion companion = ConfigServiceAdConfig.Disabled.Companion;
                    return new ArrayListSerializer<>(ConfigServiceAdConfig.Companion.serializer());
                }
            default:
                // A new set is created on each call, so no two callers share one.
                return new HashSet<>();
        }
    }
}
