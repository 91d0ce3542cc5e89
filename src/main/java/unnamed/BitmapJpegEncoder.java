/*
 * Compresses a bitmap resource to JPEG bytes at quality 100, calls c() on the source resource,
 * then wraps the bytes in a new u32 resource.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegEncoder implements ResourceConverter<Bitmap, byte[]> {
    @Override // unnamed.ResourceConverter
    public final sed<byte[]> encode(sed<Bitmap> resource, LoadOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        resource.c();
        return new u32(byteArrayOutputStream.toByteArray());
    }
}
