package unnamed;

import android.graphics.ColorSpace;
import android.view.WindowManager;

public final class DisplayCompat {
    public static ColorSpace.Named getSrgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    /**
     * Returns str followed by the current contents of sb; sb itself is left unchanged.
     */
    public static String concat(String str, StringBuilder sb) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append((Object) sb);
        return sb2.toString();
    }

    /**
     * Always throws, with str followed directly by value, e.g. "bad: " and 3 gives "bad: 3".
     */
    public static void throwIllegalState(int value, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
