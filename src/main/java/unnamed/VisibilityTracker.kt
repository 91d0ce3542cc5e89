/*
 * Keeps the latest active flag in a StateFlow for collectors and also calls the callback on every
 * setActive; the flow drops repeated equal values, but the callback still fires each time.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tracks whether an ad's [view] is active (visible to the user); [onVisibilityChanged] hears each
 * change.
 */
class VisibilityTracker(
    val view: View,
    val onVisibilityChanged: (Boolean) -> Unit,
) {
    val stateHolder = ActiveState()

    fun setActive(active: Boolean) {
        stateHolder.flow.value = active
        onVisibilityChanged(active)
    }

    /** Null until the view has been seen once. */
    class ActiveState {
        val flow = MutableStateFlow<Boolean?>(null)
    }
}
