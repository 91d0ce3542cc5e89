/*
 * Supplies a kotlinx.serialization list serializer chosen by the kind given at construction. Kind
 * 0 yields a serializer for lists of strings, and every other kind yields one for lists of
 * NativeAdModel values.
 */
package unnamed;

import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AdConfigSerializerProvider implements Supplier2 {
    public final int kind;

    public AdConfigSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object result;
        switch(this.kind) {
            case 0:
                // Reading the companion into a local has no other use here, but it does trigger
                // initialisation of the class that owns it.
                ConfigServiceAdConfig.Xandr.Companion xandrCompanion = ConfigServiceAdConfig.Xandr.Companion;
                result = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                break;
            default:
                NativeAdModel.Column.Companion columnCompanion = NativeAdModel.Column.Companion;
                result = new ArrayListSerializer<>(NativeAdModel.Companion.serializer());
                break;
        }

        return result;
    }
}
