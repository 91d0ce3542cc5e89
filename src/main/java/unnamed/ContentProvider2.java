/*
 * Supplies one of two values chosen by the variant number given at construction: a fixed error
 * message for variant 0, or a list serializer for NativeAdModel for every other variant.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ContentProvider2 implements Supplier2 {
    public final int variant;

    public ContentProvider2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return "Failed to write in-app message display content to parcel!";

            // Every variant other than 0 lands here, negative numbers included.
            default:
                {
                    NativeAdModel.Leadform.Companion companion = NativeAdModel.Leadform.Companion;
                    return new ArrayListSerializer<>(NativeAdModel.Companion.serializer());
                }
        }
    }
}
