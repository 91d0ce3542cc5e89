/*
 * Creates measurement sessions for HTML ads in a WebView or for native ads, each wrapped in a
 * Result. It also injects the measurement script into ad markup. LoadAdUseCase keeps the original
 * markup when injection fails.
 */
package nl.selsaren.optoutadvertising.sdk.openmeasurement

import android.webkit.WebView
import nl.selsaren.optoutadvertising.sdk.model.AdDetails

internal interface OpenMeasurementManager {
    /**
     * A session for an HTML ad shown in [adView].
     */
    fun createAdSession(adView: WebView, deeplinkToAdScreen: String, adResponse: AdDetails): Result<OpenMeasurementAdSession>

    /**
     * A session for a native ad.
     */
    fun createAdSession(deeplinkToAdScreen: String, adResponse: AdDetails): Result<OpenMeasurementAdSession>

    suspend fun injectScriptContentIntoHtml(html: String?): Result<String?>
}
