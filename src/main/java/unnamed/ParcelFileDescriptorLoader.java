/*
 * Decodes images from parcel file descriptors by handing a descriptor reader to the shared bitmap
 * downsampler. isValid screens each descriptor by manufacturer, size and build fingerprint before
 * it is decoded.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

/**
 * Rejects descriptors larger than 512 MB on Huawei and Honor devices, and every descriptor
 * under Robolectric.
 */
public final class ParcelFileDescriptorLoader implements DataDecoder {
    public final BitmapDownsampler resourceLoader;

    public ParcelFileDescriptorLoader(BitmapDownsampler downsampler) {
        this.resourceLoader = downsampler;
    }

    @Override
    public final boolean isValid(Object obj, LoadOptions loadOptions) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        String str = Build.MANUFACTURER;
        // 536870912 bytes is 512 × 1024 × 1024. Other manufacturers skip the size check, so a 600
        // MB descriptor passes on any device that is not Huawei or Honor. The manufacturer
        // comparison ignores case, while the fingerprint comparison does not.
        return (!"HUAWEI".equalsIgnoreCase(str) && !"HONOR".equalsIgnoreCase(str)
                || parcelFileDescriptor.getStatSize() <= 536870912L)
                && !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    public final DecodedResource load(Object obj, int width, int height, LoadOptions loadOptions) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        BitmapDownsampler downsampler = this.resourceLoader;
        // The reader reuses the downsampler's header parsers and array pool, and decoding runs
        // with the empty callbacks object.
        return downsampler.decode(new ImageReaders.ParcelFileDescriptorReader(parcelFileDescriptor,
                downsampler.imageHeaderParsers, downsampler.arrayPool), width, height, loadOptions,
                BitmapDownsampler.EMPTY_CALLBACKS);
    }
}
