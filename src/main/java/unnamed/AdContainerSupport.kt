/*
 * Supplies the small pieces the ad slot container is built from: marker interfaces for its
 * dimensions helper and host, the gesture pair used while creative debugging is on, the binding of
 * its loading layout, a theme colour lookup and the Compose debug overlay. While debugging, each
 * touch goes to a GestureSource. The default DefaultGestureHandler writes the event's masked
 * action into a GestureState and returns false, so the children still receive the touch.
 * getGestureObserver hands back that same GestureState, so a reader of lastAction always sees the
 * latest write.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout

// Pieces of the ad SDK's slot container (AdContainerView) that the tree holds nowhere, written from its calls.

/** The container's dimensions helper (its constructor's third argument). */
interface DimensionProvider

/** The dimensions helper AdvertisementHelper hands each container; the container's default one. */
class AdContainerDelegate : DimensionProvider

/** A view that hosts one ad slot. */
interface AdContainerHost

/** Takes the touches of the container while its creative debugging is on. */
interface GestureSource {
    /**
     * Returns whether the touch was consumed; the default handler always returns false.
     */
    fun dispatchGesture(event: MotionEvent): Boolean

    fun getGestureObserver(): GestureObserver
}

/** What the container's gestures were last seen doing. */
interface GestureObserver {
    val lastAction: Int
}

/** The container's debug gestures: the last touch action is kept; the touch is left to the children. */
class GestureState(override var lastAction: Int) : GestureObserver

class DefaultGestureHandler(private val state: GestureState) : GestureSource {
    override fun dispatchGesture(event: MotionEvent): Boolean {
        // actionMasked strips the pointer index bits, so a second finger going down is stored as
        // ACTION_POINTER_DOWN whichever pointer index it has.
        state.lastAction = event.actionMasked
        return false
    }

    /**
     * Returns the state object the dispatch writes into, not a copy, so observers see updates
     * live.
     */
    override fun getGestureObserver(): GestureObserver = state
}

/** The views of `view_loading_container` in the container. */
class AdContainerBinding(
    val root: LinearLayout,
    val adContainerLabelTextView: TextView,
    val adContainerTitleTextView: TextView,
    val adViewContainer: ConstraintLayout,
)

/** A theme attribute's colour (the detail rows' links): a call the tree's ThemeUtils lacks. */
fun ThemeUtils.getColorFromAttr(context: Context, attr: Int): Int = com.google.android.material.color.MaterialColors.getColor(context, attr, 0)

/** The creative-debug overlay on the ad: the container's width in dp. */
@Composable
fun DebugOverlayContent(container: AdContainerView) {
    /**
     * Renders, for example, "320 dp" for a container whose widthDp is 320.
     */
    Text("${container.widthDp} dp")
}
