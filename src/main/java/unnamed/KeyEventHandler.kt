package unnamed

import android.view.KeyEvent

/**
 * Node that can intercept key events.
 */
interface KeyEventHandler : ModifierNode {
    /**
     * Return true to consume the event.
     */
    fun onKeyDown(event: KeyEvent): Boolean

    fun onKeyUp(event: KeyEvent): Boolean
}
