/*
 * Pointer input handler whose invoke returns at once without handling any events.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class NoOpPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerScope.invoke() {
        // No-op
    }
}
