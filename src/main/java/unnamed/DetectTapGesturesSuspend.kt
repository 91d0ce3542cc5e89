/*
 * Turns one tap into pane events. It emits Start on press, then Collapse if the pointer is
 * released or Expand if it is not, and tracks the pending press in shared state.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DetectTapGesturesSuspend(
    private val gestureScope: ScreenArgs?,
    private val state: LazyHolder,
) {
    suspend operator fun invoke(pointerInput: TapPressScope, downPosition: PointerPosition) {
        // With no gesture scope, the tap is ignored.
        val gestureScope = gestureScope ?: return
        coroutineScope {
            // Runs beside awaitRelease, and coroutineScope waits for this child before returning.
            launch {
                // A press left over from an earlier tap is cancelled before the new one starts.
                val previous = state.progress
                if (previous != null) {
                    gestureScope.emit(PaneEvent.Expand(previous))
                    state.progress = null
                }
                val press = PaneEvent.Start(downPosition)
                gestureScope.emit(press)
                state.progress = press
            }
            val released = pointerInput.awaitRelease()
            val value = state.progress
            if (value != null) {
                gestureScope.emit(if (released) PaneEvent.Collapse(value) else PaneEvent.Expand(value))
            }
            // Cleared on both outcomes so the next tap finds no leftover press.
            state.progress = null
        }
    }
}
