/*
 * Renders a parsed native ad as Android views. OptOutNativeRenderView asks NativeViewBinder to
 * turn the template tree into nested layouts whose labels show the ad's asset texts. When nothing
 * binds, it shows an error text instead and sends an error event. OptOutAdListener hooks the SDK
 * native view's click so that each click sends a Clicked event and opens a URL.
 * EnrichmentProcessor pairs a submit URL with an output JSON and is built through a Builder, and
 * the helper interfaces carry only Default objects.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import kotlinx.serialization.json.JsonElement
import nl.selsaren.optoutadvertising.sdk.ui.OptOutNativeAdView
import nl.selsaren.optoutadvertising.sdk.utils.openWebPage
import unnamed.AdResult.AdEvent

/**
 * The rendered native ad: the template [adView] bound to the ad's content. A template that binds
 * to nothing shows [defaultErrorMsg] and reports the failure.
 */
class OptOutNativeRenderView(
    context: Context,
    val adView: NativeAdModel,
    viewBinder: NativeViewBinder,
    val lifecycleRegistry: Lifecycle,
    val adUxConfig: AdUxConfig,
    val nativeAdContent: NativeAdResponseModel,
    val eventSink: EventSink,
    val eventTracker: CarouselEventListener,
    defaultErrorMsg: String,
    val enrichmentProcessor: EnrichmentProcessor?,
    val imageHelper: ImageHelper,
    val viewHelper: ViewHelper,
    val trackingHelper: TrackingHelper,
    val listener: OptOutAdListener,
) : FrameLayout(context) {

    /**
     * Binding happens once, at construction; a later change to the content does not rebind the
     * view.
     */
    init {
        val content = viewBinder.bind(context, adView, nativeAdContent)
        if (content != null) {
            addView(content)
        } else {
            addView(TextView(context).apply { text = defaultErrorMsg })
            // The event text is the default message followed by ": empty template", so "Ad
            // unavailable" is sent as "Ad unavailable: empty template".
            eventSink.send(AdResult.AdError.Message("$defaultErrorMsg: empty template"))
        }
    }
}

/**
 * Builds views from a native template: rows and columns become linear layouts, labels show the
 * ad asset named by their text (resolved by the first commit's AssetTextResolver).
 */
class NativeViewBinder {
    /**
     * Recurses through the tree, and a parent drops any child that binds to null, so a template
     * with no label text anywhere returns null. Clickable binds only its inner model and attaches
     * no click handler. Space becomes an empty view, and node kinds not listed here give null.
     */
    fun bind(context: Context, model: NativeAdModel, content: NativeAdResponseModel): View? = when (model) {
        is NativeAdModel.Row -> group(context, LinearLayout.HORIZONTAL, model.children, content)
        is NativeAdModel.Column -> group(context, LinearLayout.VERTICAL, model.children, content)
        is NativeAdModel.Box -> FrameLayout(context).apply {
            // A Box keeps its FrameLayout even when none of its children bind, unlike rows and
            // columns.
            model.children.mapNotNull { bind(context, it, content) }.forEach { addView(it) }
        }
        is NativeAdModel.AbstractLabel -> asset(model.text, content)?.let { TextView(context).apply { text = it } }
        is NativeAdModel.Clickable -> bind(context, model.model, content)
        is NativeAdModel.Space -> View(context)
        else -> null
    }

    /**
     * A row or column with no bound children returns null so that its parent drops it; a row whose
     * labels all have empty text disappears entirely.
     */
    private fun group(context: Context, orientation: Int, children: List<NativeAdModel>, content: NativeAdResponseModel): View? {
        val views = children.mapNotNull { bind(context, it, content) }
        if (views.isEmpty()) return null
        return LinearLayout(context).apply {
            this.orientation = orientation
            views.forEach { addView(it) }
        }
    }

    /** The ad's text for a label's asset name (AssetTextResolver's); a name with no text binds nothing. */
    private fun asset(name: String?, content: NativeAdResponseModel): String? =
        name?.let { AssetTextResolver(content).resolveText(it, null, NativeAdResponseModel.ItemGroup.OTHER) }?.ifEmpty { null }
}

/**
 * Reports clicks on the opt-out native view to the [eventSink] and opens the ad's click URL.
 */
class OptOutAdListener(
    private val events: OptOutAdEvents.Companion,
    adView: OptOutNativeAdView,
    private val eventSink: EventSink,
    val placement: String,
    private val nativeAdContent: NativeAdResponseModel,
    val config: OptOutAdLoader.Config,
) {
    /**
     * The click handler is registered once, at construction.
     */
    init {
        adView.setOnAdClickListener { url ->
            eventSink.send(events.clicked)
            // An empty URL from the SDK falls back to the parsed clickUrl, and the click event is
            // sent before the page opens.
            adView.context.openWebPage(url.ifEmpty { nativeAdContent.clickUrl })
        }
    }
}

class OptOutAdEvents {
    companion object {
        /**
         * The same Clicked event object is sent for every click.
         */
        val clicked: AdResult = AdEvent.Clicked
    }
}

/** The lead-form submission of an enriched native ad: where to send it and what it outputs. */
class EnrichmentProcessor(val submitUrl: String, val output: JsonElement) {
    /**
     * Lets a caller decide how a processor is made; Default simply calls the constructor.
     */
    fun interface Builder {
        fun build(submitUrl: String, output: JsonElement): EnrichmentProcessor
    }

    companion object {
        val Default = Builder(::EnrichmentProcessor)

        /**
         * Only delegates to the given builder.
         */
        fun create(builder: Builder, submitUrl: String, output: JsonElement): EnrichmentProcessor =
            builder.build(submitUrl, output)
    }
}

/**
 * These interfaces have no members, so their Default objects add no behaviour.
 */
interface ImageHelper {
    object Default : ImageHelper
}

interface ViewHelper {
    object Default : ViewHelper
}

interface TrackingHelper {
    object Default : TrackingHelper
}
