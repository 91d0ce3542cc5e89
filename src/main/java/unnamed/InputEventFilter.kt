package unnamed

import android.view.InputDevice

object InputEventFilter {
    val defaultSource: SourceConfig = DefaultSources.instance.source

    /**
     * Returns false only when the first change whose type is not 2 belongs to an event
     * that comes neither from a mouse nor from a touchpad.
     */
    fun isPointerOnly(event: PointerEventBatch): Boolean {
        // Only the first change whose type is not 2 decides the result; no such change gives true.
        val changes = event.changes
        for (index in 0 until changes.size) {
            if (changes[index].type == 2) continue

            val androidEvent = event.nativeEvent()
            if (androidEvent == null || !androidEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                val otherEvent = event.nativeEvent()
                if (otherEvent == null || !otherEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD)) return false
            }
            break
        }
        return true
    }
}
