/*
 * Watches mouse pointer events and drives the tooltip state from hover. On Enter it starts a
 * UserInput-priority run of the repository in a child coroutine. On Exit it resets the repository.
 * Events from other pointer types, and other event types, are skipped.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TooltipGestureHandler(
    private val gestureState: Repository
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            awaitPointerEventScope {
                while (true) {
                    // The main Pass for gestures to process gesture state
                    val pointerEvent = awaitPointerEvent(pass = PointerEventPass.Main)
                    // Only the first change's pointer type is checked.
                    if (pointerEvent.changes[0].type != PointerType.Mouse) {
                        // only mouse hover shows or hides the tooltip
                        continue
                    }
                    when (pointerEvent.type) {
                        // Launched in the surrounding coroutineScope so the loop keeps receiving
                        // events, including the Exit, while the run is still going.
                        PointerEventType.Enter -> launch {
                            // Pointer has entered the bounds, show the tooltip
                            gestureState.runCollect(MutatePriority.UserInput)
                        }
                        // Reset runs directly on the event loop, with no new coroutine.
                        PointerEventType.Exit -> gestureState.reset()
                    }
                }
            }
        }
    }
}
