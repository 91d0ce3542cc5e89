/*
 * Wraps a platform DisplayCutout as a value object: equality, hash and string form all come from
 * the wrapped cutout. toSnapshot turns the cutout's waterfall insets into a WindowInsetsSnapshot
 * on API 30 and later, and returns WindowInsetsSnapshot.NONE on older systems. The nested helper
 * classes are static forwarders that call DisplayCutout getters on a cutout passed in.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutCompat {
    /**
     * Must not be null: hashCode dereferences it on every call, and equals dereferences it
     * whenever the other object is a different instance.
     */
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final WindowInsetsSnapshot toSnapshot() {
        WindowInsetsSnapshot snapshot;
        // getWaterfallInsets only exists from API 30, so the call sits behind this version check
        // and goes through WaterfallHelper.
        if (Build.VERSION.SDK_INT >= 30) {
            snapshot = WindowInsetsSnapshot.of(DisplayCutoutCompat.WaterfallHelper.getWaterfallInsets(this.cutout));
        } else {
            snapshot = WindowInsetsSnapshot.NONE;
        }

        return snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                // Compares exact classes rather than using instanceof; two wrappers are equal when
                // they are the same object or when their cutouts are equal.
                if (DisplayCutoutCompat.class == otherClass) {
                    equal = this.cutout.equals(((DisplayCutoutCompat) other).cutout);
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals because both defer to the wrapped cutout.
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }

    /**
     * Static forwarders for the cutout's bounding rectangles and its four safe insets.
     */
    public static final class CutoutHelper {
        public static List<Rect> getBoundingRects(DisplayCutout cutout) {
            return cutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout cutout) {
            return cutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout cutout) {
            return cutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout cutout) {
            return cutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout cutout) {
            return cutout.getSafeInsetTop();
        }
    }

    public static final class CutoutPathHelper {
        public static Path getCutoutPath(DisplayCutout cutout) {
            return cutout.getCutoutPath();
        }
    }

    /**
     * Used by toSnapshot once the API level check has passed.
     */
    public static final class WaterfallHelper {
        public static Insets getWaterfallInsets(DisplayCutout cutout) {
            return cutout.getWaterfallInsets();
        }
    }
}
