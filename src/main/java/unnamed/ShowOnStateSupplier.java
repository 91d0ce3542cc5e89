/*
 * Builds a kotlinx serializer for a list of PlaybackState2 values. It wraps an EnumSerializer over
 * all enum constants in an ArrayListSerializer, and does this anew on each get().
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;

public final class ShowOnStateSupplier implements Supplier2 {

    @Override
    public final Object get() {
        NativeAdModel.VideoPlayPause.Companion companion = NativeAdModel.VideoPlayPause.Companion;
        PlaybackState2[] values = PlaybackState2.values();
        values.getClass();
        // The serial name is a fixed string, so encoded data follows that name rather than the
        // PlaybackState2 class name. The constant order comes from values().
        EnumSerializer serializer = new EnumSerializer<>("be.pellatix.advertising.banner.nativerenderer.ShowOnState", values);
        return new ArrayListSerializer<>(serializer);
    }
}
