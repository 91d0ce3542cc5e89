/*
 * Bitmap transformation with a fixed identity that returns images already inside the target box
 * and shrinks larger ones through BitmapTransformUtils.scaleToFit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BaseBitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

    public CenterInsideTransformation(int i) {
        super(i);
    }

    /**
     * Every instance compares equal to every other and they share one constant hash code, so
     * equals and hashCode stay consistent. Any two instances act as the same cache key.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    /**
     * Only the fixed ID bytes go into the digest, which matches equals ignoring instance state.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(CenterInsideTransformation.ID_BYTES);
    }

    /**
     * For example, a 100x50 bitmap with a 200x200 target comes back unchanged. A 400x100 bitmap is
     * wider than 200, so it goes to scaleToFit. The isLoggable results are discarded.
     */
    @Override
    public final Bitmap transform(BitmapReusePool pool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapTransformUtils.DEFAULT_PAINT;
        // Bitmaps that already fit are returned unchanged.
        if (bitmap.getWidth() <= width && bitmap.getHeight() <= height) {
            Log.isLoggable("TransformationUtils", 2);
            return bitmap;
        }
        Log.isLoggable("TransformationUtils", 2);
        return BitmapTransformUtils.scaleToFit(pool, bitmap, width, height);
    }
}
