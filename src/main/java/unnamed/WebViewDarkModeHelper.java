/*
 * Static helper that passes the force-dark mode value unchanged to the given WebSettings.
 */
package unnamed;

import android.webkit.WebSettings;

public final class WebViewDarkModeHelper {
    @Deprecated
    public static void setForceDark(WebSettings settings, int i) {
        settings.setForceDark(i);
    }
}
