/*
 * Turns pointer taps into interaction events. A press emits a press interaction built from the
 * offset and then waits for the release. It then emits ddc.c(press) if released or ddc.a(press) if
 * cancelled, so consumers can pair the end with its start. A completed tap calls onTap.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapWithRippleHandler(
    private val interactions: zja,
    private val onTap: uo6<Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                val press = ddc.b(offset)
                interactions.a(press)
                val success = tryAwaitRelease()
                if (success) {
                    interactions.a(ddc.c(press))
                } else {
                    interactions.a(ddc.a(press))
                }
            },
            onTap = { onTap.invoke() }
        )
    }
}
