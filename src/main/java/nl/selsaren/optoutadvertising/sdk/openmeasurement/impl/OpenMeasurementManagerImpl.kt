package nl.selsaren.optoutadvertising.sdk.openmeasurement.impl

import android.content.Context
import android.webkit.WebView
import java.net.URL
import nl.selsaren.optoutadvertising.sdk.init.InitializationTracker
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementAdSession
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementManager
import nl.selsaren.optoutadvertising.sdk.utils.CoroutineDispatchers
import nl.selsaren.optoutadvertising.sdk.utils.suspendRunCatching
import org.json.JSONObject
import unnamed.AdSession
import unnamed.AdSessionConfiguration
import unnamed.AdSessionContext
import kotlinx.coroutines.CoroutineScope
import unnamed.CreativeType
import unnamed.ImpressionType
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Omid
import unnamed.Owner
import unnamed.Partner
import unnamed.ScriptInjector
import unnamed.UrlHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of [OpenMeasurementManager].
 *
 * @param context Context of the app
 * @param appScope Coroutine scope of the app
 * @param dispatchers Dispatchers used by the SDK
 * @param initializationTracker Tracks initialization of the SDK.
 * When OM SDK is initialized, the state is updated using this class.
 */
internal class OpenMeasurementManagerImpl(
    context: Context,
    appScope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
    initializationTracker: InitializationTracker,
) : OpenMeasurementManager {

    // region Fields
    private val omJsSdk = MutableStateFlow("")
    /**
     * Evaluated once, on first use by either createAdSession. A failure while creating the partner
     * is caught and stored as null rather than thrown, so later calls reuse that null instead of
     * retrying.
     */
    private val partner = lazy {
        try {
            Partner.createPartner("Examplepartner", "2.4.0")
        } catch (exception: Throwable) {
            null
        }
    }
    // endregion Fields

    // region Initialization
    init {
        // initialize OM SDK on the main thread
        appScope.launch(dispatchers.main.immediate) {
            // activate OMID
            Omid.activate(context)

            // update last activity
            Omid.updateLastActivity()

            // notify init tracker
            initializationTracker.openMeasurementInitialized()
        }

        // read OM SDK JS
        appScope.launch {
            // The asset is read on the IO dispatcher and the result is then emitted from the app
            // scope's own dispatcher.
            val content = withContext(dispatchers.io) {
                context.resources.assets.open("omsdk-v1.js").use { inputStream ->
                    inputStream
                        .bufferedReader()
                        .readText()
                }
            }

            // Until this emit runs, omJsSdk holds the empty string it was created with. Readers
            // take .value without waiting, so a session or injection requested before the asset is
            // read gets that initial value.
            omJsSdk.emit(content)
        }
    }
    // endregion Initialization

    // region Internal
    /**
     * Converts an [AdDetails] to a JSON object.
     */
    private fun AdDetails.toJson(): JSONObject {
        // Each put returns the same object, so the calls chain into one JSONObject that is passed
        // to the session context as a string.
        return JSONObject()
            .put("adSlot", this.adSlot)
            .put("creativeId", this.creativeId)
            .put("networkId", this.networkId)
            .put("agencyId", this.agencyId)
            .put("advertiserId", this.advertiserId)
            .put("cpm", this.cpm)
    }
    // endregion Internal

    // region Public
    override fun createAdSession(
        adView: WebView, deeplinkToAdScreen: String, adResponse: AdDetails
    ): Result<OpenMeasurementAdSession> {
        // Any exception thrown while building the context, configuration or session becomes a
        // failed Result instead of propagating.
        return runCatching {

            // get config parameters
            val adDetailsJson = adResponse.toJson()

            // creating session configuration
            val context = AdSessionContext.createHtmlAdSessionContext(
                partner.value, adView, deeplinkToAdScreen, adDetailsJson.toString()
            )
            val config = AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY,
                ImpressionType.BEGIN_TO_RENDER,
                Owner.NATIVE,
                Owner.NONE
            )

            // create session
            val adSession = AdSession.createAdSession(config, context)

            // return implementation
            OpenMeasurementAdSessionImpl(adSession)
        }
    }

    override fun createAdSession(
        deeplinkToAdScreen: String, adResponse: AdDetails
    ): Result<OpenMeasurementAdSession> {
        // One malformed verification URL makes URL() throw, which fails the whole call instead of
        // skipping that entry.
        return runCatching {
            val adDetailsJson = adResponse.toJson()

            // map verification URLs to script resources
            val verificationScriptResources = adResponse.verificationUrls.map { UrlHolder(URL(it)) }

            // creating session configuration
            val context = AdSessionContext.createNativeAdSessionContext(
                partner.value, omJsSdk.value, verificationScriptResources, deeplinkToAdScreen, adDetailsJson.toString()
            )
            val config = AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.NATIVE_DISPLAY,
                ImpressionType.BEGIN_TO_RENDER,
                Owner.NATIVE,
                Owner.NONE
            )

            // create session
            val adSession = AdSession.createAdSession(config, context)

            // return implementation
            OpenMeasurementAdSessionImpl(adSession)
        }
    }

    override suspend fun injectScriptContentIntoHtml(html: String?): Result<String?> {
        return suspendRunCatching("An error occurred while injecting OM JS SDK") {
            // Injects whatever script content has been loaded when this runs.
            ScriptInjector.injectScriptContentIntoHtml(omJsSdk.value, html)
        }
    }
    // endregion Public
}
