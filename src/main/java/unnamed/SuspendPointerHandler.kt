/*
 * Runs gesture detection inside pointer input, using the modifier's interaction state and gesture
 * handler.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SuspendPointerHandler(
    val modifier: PointerModifier,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectPointerGestures(modifier.interactionState, modifier.gestureHandler)
    }

}
