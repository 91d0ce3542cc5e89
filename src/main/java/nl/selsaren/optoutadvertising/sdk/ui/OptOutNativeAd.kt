/*
 * Renders a native ad slot by handing the ad's native content map to caller-supplied content, and
 * tracks that ad's impression and viewability events. Both public overloads delegate to the
 * internal function, which takes its collaborators from the shared service locator. A launched
 * effect runs once to show a preloaded response or load one. A transparent overlay recomputes
 * isViewable on each layout pass, and that value restarts the tracking effect keyed on ad details
 * and visibility. A measurement session is created when an ad is shown and finished when the
 * composable leaves composition.
 */
package nl.selsaren.optoutadvertising.sdk.ui

import android.graphics.Rect
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

import kotlinx.coroutines.delay

import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementAdSession
import nl.selsaren.optoutadvertising.sdk.usecase.LoadAdUseCase
import nl.selsaren.optoutadvertising.sdk.utils.openWebPage

/**
 * Loads the ad itself and reports the load's success or failure to onAdResultHandler when one is
 * given.
 */
@Composable
fun OptOutNativeAd(
    adSlot: AdSlot,
    modifier: Modifier = Modifier,
    onAdResultHandler: AdResultHandler? = null,
    onClickHandler: ((String) -> Unit)? = null,
    content: @Composable BoxScope.(nativeContent: Map<String, String>) -> Unit
) {
    OptOutNativeAdInternal(
        adSlot = adSlot,
        preLoadedAdResponse = null,
        modifier = modifier,
        onAdResultHandler = onAdResultHandler,
        onClickHandler = onClickHandler,
        content = content
    )
}

/**
 * Shows a response fetched beforehand, so no result handler is passed, as nothing is loaded here.
 */
@Composable
fun OptOutNativeAd(
    adSlot: AdSlot,
    preLoadedAdResponse: AdResponse,
    modifier: Modifier = Modifier,
    onClickHandler: ((String) -> Unit)? = null,
    content: @Composable BoxScope.(nativeContent: Map<String, String>) -> Unit
) {
    OptOutNativeAdInternal(
        adSlot = adSlot,
        preLoadedAdResponse = preLoadedAdResponse,
        modifier = modifier,
        onAdResultHandler = null,
        onClickHandler = onClickHandler,
        content = content
    )
}

@Composable
internal fun OptOutNativeAdInternal(
    adSlot: AdSlot,
    preLoadedAdResponse: AdResponse?,
    modifier: Modifier = Modifier,
    onAdResultHandler: AdResultHandler? = null,
    onClickHandler: ((String) -> Unit)? = null,
    content: @Composable BoxScope.(nativeContent: Map<String, String>) -> Unit
) {
    val serviceLocator = OptOutAdvertising.serviceLocator
    val loadAdUseCase = serviceLocator.loadAdUseCase
    val adsRepository = serviceLocator.adsRepository
    val eventLogger = serviceLocator.eventLogger
    val openMeasurementManager = serviceLocator.openMeasurementManager

    val context = LocalContext.current
    val hostingView = LocalView.current
    // Stays null until showAd accepts a response, and content receives an empty map meanwhile.
    var adDetails by remember { mutableStateOf<AdDetails?>(null) }
    // Index of the next viewability event to log; being remembered, it survives effect restarts,
    // so a re-run resumes from there rather than repeating earlier events.
    var impressionCount by remember { mutableIntStateOf(0) }
    var impressionLogged by remember { mutableStateOf(false) }
    var isViewable by remember { mutableStateOf(false) }
    // Remembered state, so it survives recomposition; the dispose handler and tracking effect
    // read its current value.
    var currentOpenMeasurementAdSession by remember { mutableStateOf<OpenMeasurementAdSession?>(null) }

    // Accepts only AdDetails whose slot id matches the configured slot; anything else is logged
    // and adDetails stays null, so nothing is rendered or tracked.
    fun showAd(
        effAdSlot: AdSlot,
        adResponse: AdResponse,
    ) {
        when (adResponse) {
            is AdDetails -> {
                if (adSlot.adSlot == adResponse.adSlot) {
                    // A failed session creation yields null, and the ad is still shown, just
                    // without measurement calls.
                    currentOpenMeasurementAdSession = openMeasurementManager
                        .createAdSession(
                            effAdSlot.deeplinkToAdScreen.orEmpty(),
                            adResponse
                        )
                        .getOrNull()
                        ?.apply {
                            registerAdView(hostingView)
                            start()
                        }
                    // Assigned after the session, so the tracking effect this change triggers
                    // already sees the session.
                    adDetails = adResponse
                } else {
                    Log.e(
                        "OptOutNativeAd", "Inconsistent AdSlot. View is configured for ${adSlot.adSlot}, " +
                                "but attempted to show response for ${adResponse.adSlot}"
                    )
                }
            }

            else -> Log.e(
                "OptOutNativeAd", "Expected SDK implementation for AdResponse, but received: $adResponse"
            )
        }
    }

    // Keyed on Unit, it runs once per composition; later changes to adSlot or preLoadedAdResponse
    // do not reload.
    LaunchedEffect(Unit) {
        // A registered slot is preferred, falling back to the slot passed in.
        val effAdSlot = adsRepository.getRegisteredAdSlot(adSlot.adSlot) ?: adSlot
        if (preLoadedAdResponse != null) {
            showAd(effAdSlot, preLoadedAdResponse)
            return@LaunchedEffect
        }
        loadAdUseCase
            .execute(LoadAdUseCase.Params(effAdSlot))
            .onSuccess { loadedAdDetails ->
                showAd(effAdSlot, loadedAdDetails)
                // Called after showAd even when showAd rejected the response for a mismatched
                // slot.
                onAdResultHandler?.onSuccess(loadedAdDetails)
            }
            .onFailure { error -> onAdResultHandler?.onFailure(error) }
    }

    // Finishes whichever session is current at disposal; does nothing if none was created.
    DisposableEffect(Unit) {
        onDispose {
            currentOpenMeasurementAdSession?.finish()
        }
    }

    // Any change to adDetails or isViewable cancels the running coroutine, including a pending
    // delay, and starts it again.
    LaunchedEffect(adDetails, isViewable) {
        // Nothing is tracked while the ad is not visible.
        if (!isViewable) return@LaunchedEffect

        // Both the impression and the viewability list must be present; if either is missing,
        // nothing is logged.
        val impression = adDetails?.analyticEvents?.impression ?: return@LaunchedEffect
        val viewabilityEvents = adDetails?.analyticEvents?.viewabilityEvents ?: return@LaunchedEffect

        // Collect impression
        if (!impressionLogged) {
            // The impression is logged once per composition; the remembered flag keeps a re-run
            // from logging it again.
            impressionLogged = true
            eventLogger.logEvent(impression)
            currentOpenMeasurementAdSession?.impressionOccurred()
        }

        // Collect viewability events
        while (impressionCount < viewabilityEvents.size) {
            // Stop tracking once the view is detached from the window
            if (!hostingView.isAttachedToWindow) {
                // Setting this restarts the effect, which then returns at the visibility check.
                isViewable = false
                return@LaunchedEffect
            }
            val currentIteration = viewabilityEvents[impressionCount]
            // The list holds cumulative times, so each wait is the gap since the previous entry:
            // values 1000 and 3000 give waits of 1000 then 2000.
            val delayDuration = if (impressionCount == 0) {
                currentIteration.timeSpentOnScreen
            } else {
                val previousIteration = viewabilityEvents[impressionCount - 1]
                currentIteration.timeSpentOnScreen - previousIteration.timeSpentOnScreen
            }
            // If visibility changes during this wait, the effect is cancelled here before logging
            // or incrementing, so the same event's full wait starts over on the next run.
            delay(delayDuration)
            eventLogger.logEvent(currentIteration)
            impressionCount++
        }
    }

    val contentModifier =
        modifier.clickable(
            onClick = {
                adDetails?.onClickUrl?.let {
                    // A caller's handler replaces the default of opening the URL as a web page.
                    onClickHandler?.invoke(it) ?: context.openWebPage(it)
                }
            }
        )
    Box(modifier = contentModifier) {
        // The overlay Box is placed after content, so it sits on top with the same size as the
        // outer box.
        content(adDetails?.nativeContent ?: emptyMap())

        // Observe when and if ad is visible
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Transparent)
                .onGloballyPositioned {
                    var visibleRect = Rect()
                    // Viewable requires attached coordinates, some visible area of the hosting
                    // view, and overlay bounds overlapping the parent's bounds in the window; a
                    // null parent counts as not viewable.
                    isViewable =
                        it.isAttached && hostingView.getGlobalVisibleRect(visibleRect) &&
                                it.parentLayoutCoordinates?.boundsInWindow()?.overlaps(
                                    it.boundsInWindow()
                                ) == true
                })
    }
}
