package nl.selsaren.optoutadvertising.sdk.ui

import android.util.Size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot

/**
 * Composable host for a [OptOutAdView] that shows an already loaded ad.
 *
 * The ad is shown again only when the view's current slot differs from [slot].
 *
 * @param slot The delivery slot
 * @param adModel The ad response to show in the view
 * @param modifier The [Modifier] applied to the outer [Composable]
 * @param size Optional max size of the ad
 * @param doNotResizeToView If true, the ad container won't resize to match the ad content size.
 * Defaults to false.
 * @param onHeightChanged Optional callback invoked when the ad contents height changes
 * @param onWidthChanged Optional callback invoked when the ad contents width changes
 */
@Composable
fun OptOutAd(
  slot: AdSlot,
  adModel: AdResponse,
  modifier: Modifier = Modifier,
  size: Size? = null,
  doNotResizeToView: Boolean = false,
  onHeightChanged: ((Int) -> Unit)? = null,
  onWidthChanged: ((Int) -> Unit)? = null,
) {
  // Keyed on slot and adModel so a new response yields a new lambda; AndroidView then runs update
  // again, but the ad is shown only if the tag check below passes.
  val update = remember(slot, adModel) {
    { view: OptOutAdView ->
      val current = view.tag as? AdSlot
      // The slot stored in the view tag marks what the view already shows; a null or non-AdSlot
      // tag counts as not shown yet.
      if (current != slot) {
        // Tag is set before showing, so a recomposition during showAd does not show the same slot
        // twice.
        view.tag = slot
        view.showAd(adResponse = adModel)
      }
    }
  }

  RenderOptOutAd(
    slot = slot,
    update = update,
    modifier = modifier,
    size = size,
    doNotResizeToView = doNotResizeToView,
    onHeightChanged = onHeightChanged,
    onWidthChanged = onWidthChanged
  )
}

/**
 * A composable wrapper around the [OptOutAdView] interop view. Use this when you want to display an
 * advertisement layout.
 *
 * The view is destroyed when it's removed from composition.
 *
 * @param slot The delivery slot
 * @param update Called with the view when it is updated
 * @param modifier Optional [Modifier] applied to the outer [Composable]
 * @param size Optional max size to restrict the ad image size
 * @param doNotResizeToView If true, the ad container won't resize to match the ad content size
 * @param onHeightChanged Optional callback invoked when the ad contents height changes
 * @param onWidthChanged Optional callback invoked when the ad contents width changes
 */
@Composable
internal fun RenderOptOutAd(
  slot: AdSlot,
  update: (OptOutAdView) -> Unit,
  modifier: Modifier = Modifier,
  size: Size? = null,
  doNotResizeToView: Boolean = false,
  onHeightChanged: ((Int) -> Unit)? = null,
  onWidthChanged: ((Int) -> Unit)? = null,
) {
  val context = LocalContext.current

  // One view per slot: a new slot builds a new view, so size, resize flag and listeners are only
  // read when the view is created and later changes to them are ignored.
  val view = remember(slot) {
    OptOutAdView(context = context)
      .apply {
        configure(slot)
        setMaxSize(size)
        setDoNotResizeToView(doNotResizeToView)
        setOnHeightChangedListener(onHeightChanged)
        setOnWidthChangedListener(onWidthChanged)
      }
  }

  // Re-check the ad's visibility whenever the layout is positioned
  val mapped = modifier.onGloballyPositioned {
    // Positioning changes such as scrolling are not reported to the view otherwise, so visibility
    // is re-checked on every layout pass.
    view.forceVisibilityCheck()
  }

  // The factory returns the remembered view instead of building one, so the same instance survives
  // recomposition; onRelease destroys it when it leaves composition.
  key(slot) {
    AndroidView(
      factory = { _ -> view },
      modifier = mapped,
      update = update,
      onReset = NoOpViewCallback,
      onRelease = ViewDestroyCallback
    )
  }
}

/**
 * Composable host for a [OptOutAdView] that loads its ad for the given slot.
 *
 * The ad is loaded again only when the view's current slot differs from [slot].
 *
 * @param slot The delivery slot
 * @param modifier The [Modifier] applied to the outer [Composable]
 * @param size Optional max size of the ad
 * @param doNotResizeToView If true, the ad container won't resize to match the ad content size.
 * Defaults to false.
 * @param handler Optional handler passed to the view when the ad is loaded
 * @param onHeightChanged Optional callback invoked when the ad contents height changes
 * @param onWidthChanged Optional callback invoked when the ad contents width changes
 */
@Composable
fun OptOutAd(
  slot: AdSlot,
  modifier: Modifier = Modifier,
  size: Size? = null,
  doNotResizeToView: Boolean = false,
  handler: AdResultHandler? = null,
  onHeightChanged: ((Int) -> Unit)? = null,
  onWidthChanged: ((Int) -> Unit)? = null,
) {
  // Not remembered, so this lambda is recreated on each recomposition; the tag check keeps loadAd
  // to once per slot.
  val update = { view: OptOutAdView ->
    val current = view.tag as? AdSlot
    if (current != slot) {
      view.tag = slot
      // Tag is set first, so repeated update calls while loading do not start a second load.
      view.loadAd(handler)
    }
  }

  RenderOptOutAd(
    slot = slot,
    update = update,
    modifier = modifier,
    size = size,
    doNotResizeToView = doNotResizeToView,
    onHeightChanged = onHeightChanged,
    onWidthChanged = onWidthChanged
  )
}
