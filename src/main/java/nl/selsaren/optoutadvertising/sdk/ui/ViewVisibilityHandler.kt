/*
 * Computes a view's visibility on demand, and whenever its view tree scrolls, lays out or changes
 * window focus. Each result is published as a VisibilityStatus in a StateFlow. The listeners are
 * held as fields so the same instances can be removed later. setupVisibilityListeners and
 * clearVisibilityListeners are meant to be called in pairs, as OptOutAdView does on attach and
 * detach.
 */
package nl.selsaren.optoutadvertising.sdk.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether a view is on screen (shown, with part of it inside the window) and whether its window
 * has focus.
 */
internal data class VisibilityStatus(
    val isOnScreen: Boolean,
    val isWindowActive: Boolean,
)

/**
 * Tracks [view]'s on-screen state through the view tree's scroll, layout and window focus
 * callbacks, and publishes it in [visibilityStatus].
 */
internal class ViewVisibilityHandler(private val view: View) {

    /**
     * Starts as off screen and unfocused until the first check runs.
     */
    private val status = MutableStateFlow(VisibilityStatus(isOnScreen = false, isWindowActive = false))
    val visibilityStatus: StateFlow<VisibilityStatus> = status

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkVisibility() }
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkVisibility() }
    private val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { checkVisibility() }

    fun setupVisibilityListeners() {
        view.viewTreeObserver.apply {
            addOnScrollChangedListener(scrollListener)
            addOnGlobalLayoutListener(layoutListener)
            addOnWindowFocusChangeListener(focusListener)
        }
        checkVisibility()
    }

    fun clearVisibilityListeners() {
        view.viewTreeObserver.apply {
            removeOnScrollChangedListener(scrollListener)
            removeOnGlobalLayoutListener(layoutListener)
            removeOnWindowFocusChangeListener(focusListener)
        }
        // Reset here so that a detached view stops reporting its last on-screen state.
        status.value = VisibilityStatus(isOnScreen = false, isWindowActive = false)
    }

    fun checkVisibility() {
        // isShown requires every ancestor to be visible. getGlobalVisibleRect returns false when
        // the view is fully clipped, so a view scrolled out of sight counts as off screen.
        val isOnScreen = view.isAttachedToWindow && view.isShown && view.getGlobalVisibleRect(Rect())
        status.value = VisibilityStatus(isOnScreen = isOnScreen, isWindowActive = view.hasWindowFocus())
    }
}
