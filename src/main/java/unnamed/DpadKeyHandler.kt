/*
 * Consumes key events from a hardware D-pad, moving focus through DpadController or showing the
 * held dialog on a center press. A false result leaves the event for other handlers.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent

class DpadKeyHandler(
    private val dpad: DpadController,
    private val dialogHolder: DialogHost,
) : (KeyEventWrapper) -> Boolean {

    override fun invoke(eventWrapper: KeyEventWrapper): Boolean {
        val event = eventWrapper.keyEvent
        val device = event.device
        // Rejected when the device is missing or lacks a D-pad source, or is virtual unless the
        // event source is HDMI. Also rejected when KeyEventUtils does not report type 2 or the
        // source is a keyboard.
        if (device == null || !device.supportsSource(InputDevice.SOURCE_DPAD)
            || (device.isVirtual && event.source != InputDevice.SOURCE_HDMI)
            || KeyEventUtils.deviceType(event) != 2
            || event.source == InputDevice.SOURCE_KEYBOARD
        ) {
            return false
        }
        // аргумент press — направление перехода: 3 влево, 4 вправо, 5 вверх, 6 вниз
        return when {
            KeyEvent.KEYCODE_DPAD_UP.matchesKeyCode(event) -> dpad.press(5)
            KeyEvent.KEYCODE_DPAD_DOWN.matchesKeyCode(event) -> dpad.press(6)
            KeyEvent.KEYCODE_DPAD_LEFT.matchesKeyCode(event) -> dpad.press(3)
            KeyEvent.KEYCODE_DPAD_RIGHT.matchesKeyCode(event) -> dpad.press(4)
            // The center key is consumed even when dialogHolder holds no dialog.
            KeyEvent.KEYCODE_DPAD_CENTER.matchesKeyCode(event) -> {
                val dialog = dialogHolder.dialog
                dialog?.show()
                true
            }

            else -> false
        }
    }
}
