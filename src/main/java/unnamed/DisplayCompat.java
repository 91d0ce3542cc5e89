package unnamed;

import android.graphics.ColorSpace;
import android.view.WindowManager;

public final class DisplayCompat {
    public static ColorSpace.Named getSrgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    /**
     * Returns prefix followed by the current contents of sb; sb itself is left unchanged.
     */
    public static String concat(String prefix, StringBuilder sb) {
        StringBuilder result = new StringBuilder(prefix);
        result.append((Object) sb);
        return result.toString();
    }

    /**
     * Always throws, with prefix followed directly by value, e.g. "bad: " and 3 gives "bad: 3".
     */
    public static void throwIllegalState(int value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
