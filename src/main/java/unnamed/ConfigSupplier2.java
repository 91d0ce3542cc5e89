/*
 * Supplies a value chosen by kind. Kind 0 returns b() on the h field of Airship.c(); any other
 * kind returns a pair of the string serializer and what SerializerExtensions.ensureNonNullable
 * makes of it.
 */
package unnamed;

import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;

import com.urbanairship.Airship;
import kotlin.Pair;

public final class ConfigSupplier2 implements Supplier2 {
    public final int kind;

    public ConfigSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Airship.c().h.b();
            default:
                ConfigServiceAdConfig.Dfp.Companion companion = ConfigServiceAdConfig.Dfp.Companion;
                StringSerializer serializer = StringSerializer.INSTANCE;
                return new Pair<>(serializer, SerializerExtensions.ensureNonNullable(serializer));
        }
    }
}
