package unnamed

import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** A helper which listens for global position changes of popup content. */
class PopupPositionUpdater(
  private val popupLayout: PopupLayout,
) {

  suspend fun update(scope: CoroutineScope) {
    while (scope.isActive) {
      // Suspends until the next frame, so the position is compared at most once per frame.
      withInfiniteAnimationFrameNanos {}
      val oldGlobalPosition = popupLayout.locationOnScreen
      // Nothing to compare while the popup layout is detached from its window.
      if (!popupLayout.isAttachedToWindow) continue
      val oldX = oldGlobalPosition[0]
      val oldY = oldGlobalPosition[1]

      // Overwrites the array read above; the old coordinates were copied into oldX and oldY first.
      popupLayout.ownerView.getLocationOnScreen(oldGlobalPosition)
      val newX = oldGlobalPosition[0]
      val newY = oldGlobalPosition[1]

      if (oldX != newX || oldY != newY) {
        popupLayout.onLocationChanged()
      }
    }
  }
}
