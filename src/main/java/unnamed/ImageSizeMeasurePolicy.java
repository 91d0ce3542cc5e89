/*
 * Computes a size from the constraints. The width is pg3.h(j) when pg3.d(j) holds, else baseWidth.
 * The height is pg3.g(j) in fill mode when pg3.c(j) holds, else baseHeight scaled by width over
 * baseWidth. Both are converted by DpConverter.toPixels and returned as an sqb pair, and
 * onLayout.a() runs on every call.
 */
package unnamed;

import be.pellatix.advertising.banner.nativerenderer.ContentMode;

public final class ImageSizeMeasurePolicy implements kp6 {
    public final float baseHeight;
    public final float baseWidth;
    public final ContentMode contentMode;
    public final uo6 onLayout;

    public ImageSizeMeasurePolicy(float f, ContentMode contentMode, float f2, uo6 onLayout) {
        this.baseWidth = f;
        this.contentMode = contentMode;
        this.baseHeight = f2;
        this.onLayout = onLayout;
    }

    @Override
    public final Object L(Object obj, Object obj2) {
        float g;
        float f = this.baseWidth;
        ContentMode contentMode = this.contentMode;
        float f2 = this.baseHeight;
        uo6 layoutCallback = this.onLayout;
        l2a scope = (l2a) obj;
        pg3 constraints = (pg3) obj2;
        scope.getClass();
        long j = constraints.a;
        float h = pg3.d(j) ? pg3.h(j) : f;
        if (contentMode == ContentMode.fill && pg3.c(j)) {
            g = pg3.g(j);
        } else {
            // Example: base 320 by 180 with a width of 400 gives 180 * 400 / 320 = 225.
            g = (f2 * h) / f;
        }
        Integer b = DpConverter.toPixels(h);
        Integer b2 = DpConverter.toPixels(g);
        sqb size = new sqb(b, b2);
        layoutCallback.a();
        return size;
    }
}
