/*
 * Clears the system clipboard's primary clip through a static helper that Java can call.
 */
package unnamed

import android.content.ClipboardManager

object ClipboardUtils {
    @JvmStatic
    fun clearClipboard(clipboardManager: ClipboardManager) {
        clipboardManager.clearPrimaryClip()
    }
}
