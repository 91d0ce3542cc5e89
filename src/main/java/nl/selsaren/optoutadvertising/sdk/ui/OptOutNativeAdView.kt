/*
 * Loads a native ad for a configured slot, renders it through a layout factory, and while attached
 * to a window logs an impression and a timed series of viewability events. configure resolves the
 * slot, and loadAd resets the logging counters and runs the load use case, handing each successful
 * result to showAd. showAd checks the response, starts a measurement session, swaps in the factory
 * layout and publishes the ad to a state flow. onAttachedToWindow combines that flow with the
 * on-screen status, so a change in either restarts the logging block, while the atomic counters
 * keep progress across restarts.
 */
package nl.selsaren.optoutadvertising.sdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.AnalyticEvent
import nl.selsaren.optoutadvertising.sdk.model.OptOutNativeAdLayoutFactory
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementAdSession
import nl.selsaren.optoutadvertising.sdk.usecase.LoadAdUseCase
import nl.selsaren.optoutadvertising.sdk.utils.runOnLifecycleOwnerOrViewTreeLifecycleOwner
import unnamed.NativeAdClickListener

/**
 * A FrameLayout view that loads a native ad and displays it through an [OptOutNativeAdLayoutFactory].
 * While the ad is visible it logs [AnalyticEvent.NativeAdEvent.Impression] and
 * [AnalyticEvent.NativeAdEvent.Viewability] events.
 * Call [configure] before loading or showing an ad.
 */
class OptOutNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AdView {

  /**
   * These dependencies are read from the service locator only on first use, so constructing the
   * view does not touch it.
   */
  private val adsRepository = lazy { OptOutAdvertising.serviceLocator.adsRepository }
  private val eventLogger = lazy { OptOutAdvertising.serviceLocator.eventLogger }
  private val loadAdUseCase = lazy { OptOutAdvertising.serviceLocator.loadAdUseCase }
  private val openMeasurementManager = lazy { OptOutAdvertising.serviceLocator.openMeasurementManager }
  /**
   * Holds the ad currently shown, or null when there is nothing to log. loadAd sets it to null and
   * showAd sets it last; the collector in onAttachedToWindow reads it.
   */
  private val adResponse = MutableStateFlow<AdDetails?>(null)
  private val viewVisibilityHandler = lazy {
    ViewVisibilityHandler(this)
  }
  private var visibilityJob: Job? = null
  /**
   * Index of the next viewability event to log. The impression is also gated on it being 0.
   * configure and loadAd reset it.
   */
  private val loggedEventCount = AtomicInteger(0)
  /**
   * Keeps the impression to at most one log per ad, even when the collector block is restarted.
   */
  private val impressionLogged = AtomicBoolean(false)

  private var openMeasurementSession: OpenMeasurementAdSession? = null

  private var adSlot: AdSlot? = null

  internal var onAdClickListener: ((clickUri: String) -> Unit)? = null
    private set
  fun setOnAdClickListener(listener: ((clickUri: String) -> Unit)?) {
    onAdClickListener = listener
  }

  private var layoutFactory: OptOutNativeAdLayoutFactory? = null
  fun setNativeLayoutFactory(nativeLayoutFactory: OptOutNativeAdLayoutFactory) {
    layoutFactory = nativeLayoutFactory
  }

  override fun configure(adSlot: AdSlot) {
    loggedEventCount.set(0)
    impressionLogged.set(false)

    // Prefers the repository's registered slot with the same adSlot key and falls back to the
    // passed slot when none is found.
    val registeredSlot = adsRepository.value.getRegisteredAdSlot(adSlot.adSlot)
    this.adSlot = registeredSlot ?: adSlot
  }

  override fun loadAd(lifecycleOwner: LifecycleOwner?, resultHandler: AdResultHandler?) {
    val slot = this.adSlot
    if (slot == null) {
      resultHandler?.onFailure(Exception("Ad slot not set. Did you call ::configure?"))
    } else {
      // Clearing the ad cancels any pending viewability delay for the previous ad. The counters
      // are reset so the next ad starts from its impression.
      this.adResponse.value = null
      loggedEventCount.set(0)
      impressionLogged.set(false)

      runOnLifecycleOwnerOrViewTreeLifecycleOwner(lifecycleOwner) {
        // Load ad from UseCase; show it on success, hide this view on failure.
        loadAdUseCase.value.execute(LoadAdUseCase.Params(adSlot = slot)).fold(
          onSuccess = { adDetails ->
            showAd(adResponse = adDetails)
            resultHandler?.onSuccess(adDetails)
          },
          onFailure = {
            visibility = GONE
            resultHandler?.onFailure(it)
          }
        )
      }
    }
  }

  override fun showAd(adResponse: AdResponse) {
    val slot = adSlot
    when {
      slot == null -> {
        error("Ad slot not set. Did you call ::configure?")
      }
      // The response must belong to the configured slot, compared by the adSlot key.
      slot.adSlot != adResponse.adSlot -> {
        error(
          "Inconsistent AdSlot. View is configured for ${slot.adSlot}, " +
            "but attempted to show response for ${adResponse.adSlot}. " +
            "Did you call ::configure?"
        )
      }
      // Only AdDetails carries the nativeContent and analytic events used below and in the
      // collector.
      adResponse !is AdDetails -> {
        error("Expected SDK implementation for AdResponse, but received: $adResponse")
      }
      else -> {
        // If session creation fails, getOrNull yields null and the ad is still shown, just without
        // measurement.
        val omSession = openMeasurementManager.value.createAdSession(
          deeplinkToAdScreen = adSlot?.deeplinkToAdScreen.orEmpty(),
          adResponse = adResponse
        ).getOrNull()
        openMeasurementSession = omSession?.apply {
          registerAdView(adView = this@OptOutNativeAdView)
          start()
        }
        // Attempt to create layout
        layoutFactory?.createLayout(context = context, nativeContent = adResponse.nativeContent)?.let {
          // If the factory created a view, show it in place of the current content.
          removeAllViews()
          addView(it)
          setOnClickListener(NativeAdClickListener(adResponse, this))
        }
        // Finally show this view
        visibility = View.VISIBLE
        // This is published last, so the collector sees the ad only after its layout and
        // measurement session exist. If the factory is unset or returns null, the old children
        // stay.
        this.adResponse.value = adResponse
      }
    }
  }

  final override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Cancelling first prevents a second collector after reattachment. Without a view-tree
    // lifecycle owner the job is null and nothing is logged.
    visibilityJob?.cancel()
    visibilityJob = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
      // collectLatest cancels the running block, including a pending delay, whenever visibility or
      // the ad changes. Logging therefore only proceeds while the view is on screen, its window is
      // active and an ad is present.
      combine(viewVisibilityHandler.value.visibilityStatus, adResponse) { visibilityStatus, adResponse ->
        val isAdVisible = visibilityStatus.isOnScreen && visibilityStatus.isWindowActive
        (isAdVisible && adResponse != null) to adResponse
      }.collectLatest { (isVisible, adDetails) ->
        val analyticEvents = adDetails?.analyticEvents
        val impressionEvent = analyticEvents?.impression
        val viewabilityEvents = adDetails?.analyticEvents?.viewabilityEvents.orEmpty()

        // The impression is gated on no viewability event having been logged yet, and is logged
        // only once per ad.
        if (isVisible && loggedEventCount.get() == 0 && impressionEvent != null &&
          impressionLogged.compareAndSet(false, true)
        ) {
          eventLogger.value.logEvent(event = impressionEvent)
          openMeasurementSession?.impressionOccurred()
        }

        // Each viewability event is logged after the on-screen time that separates it from the previous one.
        while (isVisible && loggedEventCount.get() < viewabilityEvents.count()) {
          val eventIndex = loggedEventCount.get()
          val viewabilityEvent = viewabilityEvents[eventIndex]
          // timeSpentOnScreen is cumulative, so each wait is the gap to the previous threshold.
          // For example, thresholds of 1000, 2000 and 5000 give waits of 1000, 1000 and 3000.
          val eventTimestamp = when (eventIndex) {
            0 -> viewabilityEvent.timeSpentOnScreen
            else -> {
              val d1 = viewabilityEvent.timeSpentOnScreen
              val d2 = viewabilityEvents[eventIndex - 1].timeSpentOnScreen
              d1 - d2
            }
          }
          // If the view is hidden during this wait, the block is cancelled before logging. On
          // return, the full gap for the same event is waited again.
          delay(eventTimestamp)

          eventLogger.value.logEvent(event = viewabilityEvent)
          // The counter advances only after logging, so a cancelled delay never skips an event.
          loggedEventCount.getAndIncrement()
        }
      }
    }
    // Listeners are set up after the collector is launched, so it receives their visibility
    // updates.
    viewVisibilityHandler.value.setupVisibilityListeners()
  }

  final override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stopping the listeners and the collector on detach pauses logging, and the counters resume
    // it on the next attach.
    viewVisibilityHandler.value.clearVisibilityListeners()
    visibilityJob?.cancel()
  }

  /**
   * This runs on ON_DESTROY when the view is registered as a lifecycle observer, and it ends the
   * measurement session.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    destroy()
  }

  final override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // Re-evaluates the on-screen status whenever this view or an ancestor changes visibility.
    viewVisibilityHandler.value.checkVisibility()
  }

  override fun destroy() {
    openMeasurementSession?.finish()
  }
}
