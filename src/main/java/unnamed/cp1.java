package unnamed;

import android.graphics.Bitmap;

/**
 * Implements BitmapStore without keeping any bitmaps. Requests always allocate a fresh Bitmap,
 * releases recycle it at once, and a and b do nothing.
 */
public class cp1 implements BitmapStore {
    @Override
    public final void a(int i) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final Bitmap c(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void d(Bitmap bitmap) {
        // After this call the bitmap's pixels are released, so the caller must not draw or read it
        // again. The method is not final, so subclasses can replace this behavior.
        bitmap.recycle();
    }

    @Override
    public final Bitmap e(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
}
