/*
 * Kind 0 supplies Unit. Any other kind supplies a new serializer for a list of DSATransparency
 * values, built from that type's element serializer on every call.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig;
import be.pellatix.advertising.banner.nativerenderer.model.DSATransparency;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Unit;

public final class DsaTransparencyProvider implements Supplier2 {
    public final int kind;

    public DsaTransparencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Only 0 is told apart; every other kind value takes the serializer branch.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default: {
                DSAConfig.Companion companion = DSAConfig.Companion;
                return new ArrayListSerializer<>(DSATransparency.Companion.serializer());
            }
        }
    }
}
