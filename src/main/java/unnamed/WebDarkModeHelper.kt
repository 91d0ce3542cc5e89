/*
 * Chooses WebView dark rendering through the first available feature and maps a text offset to a
 * nearby Layout line. applyDarkMode tries algorithmic darkening first. Otherwise it sets the
 * force-dark strategy and then, if present, the force-dark state. A feature reported as available
 * but not supported where it is applied throws the unsupported error.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Layout
import android.webkit.WebView

/**
 * Helper object for managing WebView force dark mode.
 */
object WebDarkModeHelper {

    /**
     * Configures the dark mode handling of the given WebView.
     * @param webView The WebView instance to configure.
     * @param isDarkTheme Whether forced dark mode should be turned on.
     */
    @SuppressLint("RequiresFeature")
    fun applyDarkMode(webView: WebView, isDarkTheme: Boolean) {
        if (WebFeatureSupport.isSupported("ALGORITHMIC_DARKENING")) {
            if (WebFeatureSupport.algorithmicDarkening.isSupportedByWebView()) {
                WebSettingsBridge.of(webView.settings).setAlgorithmicDarkeningAllowed(false) // Disable algorithmic darkening
            } else {
                throw WebFeatureSupport.unsupported()
            }
        } else if (WebFeatureSupport.isSupported("FORCE_DARK_STRATEGY")) {
            if (WebFeatureSupport.forceDarkStrategy.isSupportedByWebView()) {
                WebSettingsBridge.of(webView.settings).setForceDarkStrategy(1)
            } else {
                throw WebFeatureSupport.unsupported()
            }
            // When FORCE_DARK is missing, only the strategy is applied and isDarkTheme has no
            // effect.
            if (WebFeatureSupport.isSupported("FORCE_DARK")) {
                val forceDarkState = if (isDarkTheme) 2 else 0 // FORCE_DARK_ON vs FORCE_DARK_OFF
                // The framework setter is preferred, and the WebView bridge is used only when the
                // framework lacks it.
                if (WebFeatureSupport.forceDark.isSupportedByFramework()) {
                    WebViewDarkModeHelper.setForceDark(webView.settings, forceDarkState)
                } else {
                    if (WebFeatureSupport.forceDark.isSupportedByWebView()) {
                        WebSettingsBridge.of(webView.settings).setForceDark(forceDarkState)
                    } else {
                        throw WebFeatureSupport.unsupported()
                    }
                }
            }
        }
    }

    fun Layout.findBoundaryLine(offset: Int, inclusive: Boolean): Int {
        val lineIndex = when {
            offset <= 0 -> return 0
            offset >= text.length -> return lineCount - 1
            else -> getLineForOffset(offset)
        }
        val lineStart = getLineStart(lineIndex)
        val lineEnd = getLineEnd(lineIndex)
        return when {
            lineStart == offset || lineEnd == offset ->
                when {
                    lineStart == offset && inclusive -> lineIndex - 1
                    // An offset that equals the line end but not the line start moves to the next
                    // line when exclusive.
                    lineStart != offset && !inclusive -> lineIndex + 1
                    else -> lineIndex
                }
            else -> lineIndex
        }
    }
}
