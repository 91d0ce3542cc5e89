/*
 * Owns a tooltip's PopupWindow and anchor, and listens for the window's dismissal.
 */
package unnamed

import android.content.Context
import android.widget.PopupWindow

class TooltipPopupController(
    val context: Context,
    config: TooltipConfig,
) : PopupWindow.OnDismissListener {
    var anchor: TooltipAnchor? = null
    val popup: PopupWindow = PopupWindow()

    /**
     * Recomputed on every read: 8 dp converted to pixels for the context and truncated to Int.
     */
    val offsetPx: Int
        get() = PixelUtils.dpToPx(context, 8.0f).toInt()

    override fun onDismiss() {
        // Guards the call so dismiss only runs while the popup is still showing.
        if (popup.isShowing) {
            popup.dismiss()
        }
    }
}
