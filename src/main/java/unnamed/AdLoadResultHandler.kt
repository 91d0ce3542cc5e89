/*
 * Turns the outcome of an ad request into a view placed in the loader's container and reports the
 * result through the callback. On success the work runs in a coroutine on the loader's default
 * dispatcher. An empty native payload yields a display-sized ad view. Otherwise the payload is
 * parsed, matched to a template and loaded into a native view built by NativeLayoutFactory. Views
 * are built and attached on the main dispatcher, and cancelling the callback cancels the
 * coroutine.
 */
package unnamed

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.OptOutNativeAdLayoutFactory
import nl.selsaren.optoutadvertising.sdk.ui.OptOutNativeAdView
import unnamed.AdResult.AdError

internal class AdLoadResultHandler2(
  private val callback: ContinuationResult<LoadResult<AdResponse>>,
  private val loader: OptOutAdLoader,
  private val adSlot: AdSlot,
) : AdResultHandler {

  /**
   * Request failures are passed on unchanged as a Failure result, and the container is left
   * untouched.
   */
  override fun onFailure(e: Throwable) {
    callback.resume(LoadResult.Failure(e))
  }

  override fun onSuccess(response: AdResponse) {
    // Running async on the loader's scope keeps parsing and loading off the main thread; any
    // throwable from loadAd, including from its main-thread steps, is reported as a Failure
    // instead of escaping the coroutine.
    val job = loader.coroutineScope.async(loader.dispatchers.default) {
      try {
        loadAd(
          response,
          loader,
          callback,
          adSlot
        )
      } catch (e: Throwable) {
        callback.resume(LoadResult.Failure(e))
      }
    }
    // Ties the callback's cancellation to the job, so a cancelled caller stops the load at its
    // next suspension point, such as a withContext switch.
    callback.invokeOnCancellation {
      job.cancel()
    }
  }

  private suspend fun loadAd(
    response: AdResponse,
    loader: OptOutAdLoader,
    callback: ContinuationResult<LoadResult<AdResponse>>,
    adSlot: AdSlot,
  ) {
    val ctx = loader.context
    val config = loader.config
    val nativeAdContainer = loader.container

    // An empty native payload takes the non-native path, and the view's max size is the whole
    // display in pixels, e.g. 1080 by 2400 on such a screen.
    val adView = if (response.nativeContent.isEmpty()) {
      val displayMetrics = ctx.resources.displayMetrics
      val maxWidth = displayMetrics.widthPixels
      val maxHeight = displayMetrics.heightPixels
      val maxSize = Size(maxWidth, maxHeight)
      withContext(loader.dispatchers.main) {
        loader.adViewFactory.create(loader.context).apply {
          setMaxSize(maxSize)
          setDoNotResizeToView(true)
        }
      }
    } else {
      var nativeAdContent = loader.nativeParser.parse(
        content = response.nativeContent,
        config = config.nativeConfig
      )
      val templateBundle =
        loader.templateProvider.findTemplate(
          productName = nativeAdContent.productName,
          templateKey = config.nativeConfig.templateKey,
          templateParams = loader.templateParams
        )
      // Without a matching template the native content cannot be rendered, so the load ends with
      // NoFallbackProduct and nothing is shown.
      if (templateBundle == null) {
        callback.resume(LoadResult.Error(AdError.NoFallbackProduct))
        return
      }
      val nativeLoadResult = loader.nativeLoader.load(
        nativeAdContent,
        response.creativeId,
        nativeAdContent.auctionId,
        templateBundle.name
      )
      val enrichmentData = when (nativeLoadResult) {
        is NativeLoadResult.Success -> {
          // On success the loaded element replaces the parsed content, so the layout factory below
          // renders the loaded version.
          nativeAdContent = nativeLoadResult.element as NativeAdResponseModel
          nativeLoadResult.enrichmentData
        }
        is NativeLoadResult.Erroneous -> {
          // Returning right after resume keeps the final Success from also being sent for a failed
          // native load.
          callback.resume(LoadResult.Error(nativeLoadResult.error))
          return
        }
      }
      withContext(loader.dispatchers.main) {
        loader.nativeViewFactory.create(ctx).apply {
          // Inside apply, this is the native view just created, so the factory holds the view it
          // will lay out.
          setNativeLayoutFactory(
            NativeLayoutFactory(
              loader,
              this,
              templateBundle.model,
              nativeAdContent,
              enrichmentData
            )
          )
        }
      }
    }

    withContext(loader.dispatchers.main) {
      nativeAdContainer.removeAllViews()
      adView.apply {
        configure(adSlot)
        showAd(response)
      }
      // Full width, height taken from the content, centred in the container that was just cleared.
      nativeAdContainer.addView(
        adView,
        FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.WRAP_CONTENT,
          Gravity.CENTER
        )
      )
    }
    // Success is reported only once the view is in the container.
    callback.resume(LoadResult.Success(response))
  }

  /**
   * Builds the native ad's view on demand from the template model, the loaded content and optional
   * enrichment data, wiring it to the loader's lifecycle, view binder, event sink and tracker.
   */
  class NativeLayoutFactory(
    private val loader: OptOutAdLoader,
    private val nativeAdView: OptOutNativeAdView,
    private val adElementTO: NativeAdModel,
    private val nativeAdContent: NativeAdResponseModel,
    private val enrichmentDataTO: EnrichmentData?,
  ) : OptOutNativeAdLayoutFactory {

    override fun createLayout(context: Context, adChoiceParams: Map<String, String>): View {
      val lifecycleRegistry =loader.lifecycleRegistry
      val bindableViewResolver = loader.viewBinder
      val eventSink = loader.eventSink
      val nativeAdEventTracker = loader.eventTracker
      val placement = loader.placement
      val config = loader.config
      // A processor is made only when both the lead form submit URL and its output are present;
      // otherwise it stays null.
      val enrichmentProcessor = enrichmentDataTO?.leadformSubmitUrl?.let { submitUrl ->
        enrichmentDataTO.leadformOutput?.let { output ->
          EnrichmentProcessor.create(
            loader.enrichmentBuilder,
            submitUrl,
            output
          )
        }
      }
      val listener = OptOutAdListener(
        events = OptOutAdEvents.Companion,
        adView = nativeAdView,
        eventSink = eventSink,
        placement = placement,
        nativeAdContent = nativeAdContent,
        config = config
      )
      return OptOutNativeRenderView(
        context = context,
        adView = adElementTO,
        viewBinder = bindableViewResolver,
        lifecycleRegistry = lifecycleRegistry,
        adUxConfig = config.adUxConfig,
        nativeAdContent = nativeAdContent,
        eventSink = eventSink,
        eventTracker = nativeAdEventTracker,
        defaultErrorMsg = "OptOut Ad",
        enrichmentProcessor = enrichmentProcessor,
        imageHelper = ImageHelper.Default,
        viewHelper = ViewHelper.Default,
        trackingHelper = TrackingHelper.Default,
        listener = listener
      )
    }
  }
}
