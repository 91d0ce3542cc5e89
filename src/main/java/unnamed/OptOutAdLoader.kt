/*
 * Turns the OptOut SDK's callback-based ad load into a suspend call. load suspends the caller and
 * hands the SDK an AdLoadResultHandler2 that holds a ContinuationResult and this loader. Through
 * the loader, the handler reaches the container, the view factories, the parser, the template
 * provider, the native loader and the lifecycle. ContinuationResult lets only the first result
 * resume the caller. NativeParser maps the SDK's asset map to a NativeAdResponseModel.
 * TemplateProvider picks the template used to lay that model out, and NativeLoader may enrich the
 * content before it is shown.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import be.pellatix.advertising.banner.model.NativeAdConfig
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import be.pellatix.advertising.banner.nativerenderer.NativeTemplate
import be.pellatix.advertising.banner.nativerenderer.Product
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.ui.OptOutAdView
import nl.selsaren.optoutadvertising.sdk.ui.OptOutNativeAdView
import nl.selsaren.optoutadvertising.sdk.utils.CoroutineDispatchers
import unnamed.AdResult.AdError

/**
 * Loads the opt-out ad of one slot into [container]: the SDK's result for the slot goes to an
 * [AdLoadResultHandler2], which shows it as a web ad or, when it carries native content, as a
 * native ad built from the product's template.
 */
class OptOutAdLoader(
    val context: Context,
    val container: ViewGroup,
    owner: LifecycleOwner,
    val placement: String,
    val config: Config,
    val templateProvider: TemplateProvider,
    val templateParams: Map<String, Any> = emptyMap(),
    val eventSink: EventSink = EventSink { },
    val nativeLoader: NativeLoader = NativeLoader.Default,
) {
    // The owner's lifecycle, kept next to its scope so that views built for a load can be given
    // the same lifecycle.
    val lifecycleRegistry: Lifecycle = owner.lifecycle
    /** Loads end with the owner's lifecycle, so no view is added to a finished screen. */
    val coroutineScope: CoroutineScope = owner.lifecycleScope
    val dispatchers = CoroutineDispatchers()
    // Each call builds a new view from the context it is given, so no view is shared between
    // loads.
    val adViewFactory = ViewFactory { OptOutAdView(it) }
    val nativeViewFactory = ViewFactory { OptOutNativeAdView(it) }
    // NativeParser and NativeViewBinder hold no state, so one instance of each serves every load
    // of this loader.
    val nativeParser = NativeParser()
    val viewBinder = NativeViewBinder()
    // An anonymous listener that overrides nothing, so it has only the interface's default
    // behaviour.
    val eventTracker: CarouselEventListener = object : CarouselEventListener {}
    // The default builder, which makes an EnrichmentProcessor straight from a submit URL and an
    // output.
    val enrichmentBuilder = EnrichmentProcessor.Default

    /**
     * Requests the slot's ad through the SDK (batched with the other registered slots) and waits
     * until its handler has shown it, or has failed.
     */
    suspend fun load(adSlot: AdSlot): LoadResult<AdResponse> = suspendCancellableCoroutine { continuation ->
        OptOutAdvertising.loadAd(adSlot, AdLoadResultHandler2(ContinuationResult(continuation), this, adSlot))
    }

    /** The slot's settings: the native renderer's config and the template key to fall back to. */
    class Config(
        val nativeConfig: NativeConfig = NativeConfig(),
        val adUxConfig: AdUxConfig = object : AdUxConfig {
            /**
             * By default, clicked ads open in an external browser.
             */
            override val openAdBehavior = OpenAdBehavior.openExternalBrowser
        },
    )

    // templateKey's default is taken from the nativeAdConfig argument, so when no key is given the
    // fallback product's template is used.
    class NativeConfig(
        val nativeAdConfig: NativeAdConfig = NativeAdConfig(),
        val templateKey: String? = nativeAdConfig.fallbackProduct,
    )

    // Builds a view of type V from a context, and a new one on every call.
    fun interface ViewFactory<V> {
        fun create(context: Context): V
    }

    /**
     * Finds the template of a product: the product's own, else the one of [templateKey].
     */
    class TemplateProvider(products: List<Product>, templates: List<NativeTemplate>) {
        /**
         * The resolver is built once, from the product and template lists, and reused for every
         * lookup.
         */
        private val resolver = TemplateResolver2(products, templates)

        /**
         * Returns null when neither the product nor the key yields a template; otherwise the
         * resolved name and template are repacked into a TemplateBundle.
         */
        fun findTemplate(productName: String?, templateKey: String?, templateParams: Map<String, Any>): TemplateBundle? =
            resolver.findTemplateOrFallback(productName, templateKey, templateParams)
                ?.let { TemplateBundle(it.name, it.template) }
    }

    // The resolved template's name, together with its model, which is the tree NativeViewBinder
    // walks.
    data class TemplateBundle(val name: String, val model: NativeAdModel)

    /**
     * Turns the SDK's native content (asset name to value) into the native ad model.
     */
    class NativeParser {
        /**
         * Missing text assets become empty strings, while the optional ones (image, icon, sponsor,
         * privacy link, both prices, product name) stay null. dsa and nativeElement are always
         * null here. callToAction is passed through NativeAdResponseModel.format together with the
         * config.
         */
        fun parse(content: Map<String, String>, config: NativeConfig): NativeAdResponseModel {
            val adConfig = config.nativeAdConfig
            return NativeAdResponseModel(
                nativeAdConfig = adConfig,
                title = content["title"].orEmpty(),
                description = content["description"].orEmpty(),
                additionalDescription = content["additionalDescription"].orEmpty(),
                imageUrl = content["image"],
                iconUrl = content["icon"],
                vastTag = content["vast"].orEmpty(),
                sponsoredBy = content["sponsoredBy"],
                callToAction = NativeAdResponseModel.format(content["callToAction"], adConfig),
                clickUrl = content["clickUrl"].orEmpty(),
                privacyLink = content["privacyLink"],
                price = content["price"],
                salePrice = content["salePrice"],
                dsa = null,
                productName = content["productName"],
                auctionId = content["auctionId"].orEmpty(),
                nativeElement = null,
            )
        }
    }

    /** Loads what a native ad needs beyond its content (enrichments) before it is shown. */
    fun interface NativeLoader {
        /**
         * Gets the parsed content, the creative and auction ids and the chosen template's name,
         * and returns either the element to show with optional enrichment data, or an ad error.
         */
        suspend fun load(
            content: NativeAdResponseModel,
            creativeId: String,
            auctionId: String,
            templateName: String,
        ): NativeLoadResult

        companion object {
            /** No enrichment service: the parsed content is shown as it is. */
            val Default = NativeLoader { content, _, _, _ -> NativeLoadResult.Success(content, null) }
        }
    }
}

/** The outcome of one slot's load. */
sealed class LoadResult<out T> {
    /**
     * Holds the SDK response of a slot whose ad was shown.
     */
    data class Success<T>(val value: T) : LoadResult<T>()
    /** The request itself failed. */
    data class Failure(val throwable: Throwable) : LoadResult<Nothing>()
    /** An ad came back but could not be shown. */
    data class Error(val error: AdError) : LoadResult<Nothing>()
}

/**
 * The result of a NativeLoader: Success holds the element to render and enrichment data, which may
 * be null; Erroneous holds the ad error.
 */
sealed class NativeLoadResult {
    data class Success(val element: Any, val enrichmentData: EnrichmentData?) : NativeLoadResult()
    data class Erroneous(val error: AdError) : NativeLoadResult()
}

/**
 * The waiting caller of a load: resumed once; a second resume (a late result) is ignored.
 */
class ContinuationResult<T>(private val continuation: CancellableContinuation<T>) {
    /**
     * isActive is false once the caller has been resumed or cancelled, so a late result is dropped
     * instead of making resumeWith throw.
     */
    fun resume(value: T) {
        if (continuation.isActive) continuation.resumeWith(Result.success(value))
    }

    /**
     * Registers a handler that runs if the waiting caller is cancelled, for example when the
     * lifecycle scope ends.
     */
    fun invokeOnCancellation(handler: (Throwable?) -> Unit) = continuation.invokeOnCancellation(handler)
}
