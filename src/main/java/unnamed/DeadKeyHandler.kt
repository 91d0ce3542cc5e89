/*
 * Combines a dead key with the next key press. A combining-accent press is remembered and yields
 * null, and the following press returns the composed character, or its own character when no
 * composition exists.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent

class DeadKeyHandler {
    private var pendingDeadKey: Int? = null

    fun composeCharacter(event: KeyEvent): Int? {
        val unicodeChar = event.unicodeChar
        if (unicodeChar and KeyCharacterMap.COMBINING_ACCENT != 0) {
            pendingDeadKey = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
            return null
        }

        val deadKey = pendingDeadKey
        return if (deadKey != null) {
            pendingDeadKey = null
            val composedChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar)
            if (composedChar != 0) composedChar else unicodeChar
        } else {
            unicodeChar
        }
    }
}
