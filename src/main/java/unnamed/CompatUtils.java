/*
 * Small static helpers for a size sum, an unchecked cast and setting Configuration.colorMode.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.textclassifier.TextClassifier;

import com.google.android.gms.internal.measurement.zzada;

public final class CompatUtils {
    public static int computeSize(int value, int first, int second, int third) {
        // Adds zzE(value) to the three ints; int overflow wraps silently.
        return zzada.zzE(value) + first + second + third;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        // Throws ClassCastException for any other type; null passes through.
        return (TextClassifier) obj;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
