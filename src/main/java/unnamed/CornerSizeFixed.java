/*
 * Corner size that is a fixed pixel value, whatever bounds getSize receives; equality, hash and
 * text form all derive from that one float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class CornerSizeFixed implements CornerSize2 {

    public final float size;

    public CornerSizeFixed(float f) {
        this.size = f;
    }

    @Override
    public final float getSize(RectF rectF) {
        // The rectangle is ignored, so every shape gets the same corner size.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizeFixed)) {
            return false;
        }
        // Float == means a NaN size never equals itself, while 0.0 and -0.0 compare equal.
        return this.size == ((CornerSizeFixed) obj).size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    @Override
    public final String toString() {
        // Renders as the number followed by px.
        return StringUtils2.joinWithSuffix(new StringBuilder(), this.size, "px");
    }
}
