/*
 * Applies accessibility styling to Android views. A focus ring can be drawn as a view's background
 * or as its foreground. In both cases the ring is a 4dp stroke whose color is picked for contrast
 * against the parent's solid background color. makeAccessibleLink enforces minimum tap-target
 * dimensions, makes the view focusable and sets an accessibility delegate so the view is announced
 * as a link.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup

object FocusRingStyles {

    @JvmStatic
    fun applyFocusRing(view: View, radiusDp: Int) {
        val parent = view.parent as? ViewGroup
        // Falls back to white when there is no ViewGroup parent or its background is not a plain
        // ColorDrawable, such as a gradient or no background.
        val parentColor = (parent?.background as? ColorDrawable)?.color ?: Color.WHITE
        val ringColor = findContrastColor(parentColor)
        val radiusPx = view.context.dpToPx(radiusDp.toFloat()).toInt()

        view.background = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_focused),
                GradientDrawable().apply {
                    cornerRadius = radiusPx.toFloat()
                    setColor(Color.TRANSPARENT)
                    setStroke(view.context.dpToPx(4.0f).toInt(), ringColor)
                }
            )
            // The empty state set matches every state, and StateListDrawable uses the first
            // matching entry, so this must come after the focused entry or the ring would never
            // show.
            addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
        }
    }

    @JvmStatic
    fun applyFocusForeground(view: View) {
        val parent = view.parent as? ViewGroup
        val parentColor = (parent?.background as? ColorDrawable)?.color ?: Color.WHITE
        val ringColor = findContrastColor(parentColor)
        // Unlike applyFocusRing, the corner radius is fixed at 4dp, the same as the stroke width.
        val radiusPx = view.context.dpToPx(4.0f).toInt()

        view.foreground = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_focused),
                GradientDrawable().apply {
                    cornerRadius = radiusPx.toFloat()
                    setColor(Color.TRANSPARENT)
                    setStroke(view.context.dpToPx(4.0f).toInt(), ringColor)
                }
            )
            addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
        }
    }

    @JvmStatic
    fun makeAccessibleLink(view: View) {
        view.apply {
            val minWidth = resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLegalLinksOrButtonsMinimumWidth)
            val minHeight = resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLegalLinksOrButtonsMinimumHeight)
            minimumWidth = minWidth
            minimumHeight = minHeight
            isFocusable = true
            post(DeferredActionRunnable(this, 0))
            ViewAccessibilityHelper.setDelegate(this, object : NodeInfoDelegate() {
                override fun onInitializeNodeInfo(view: View, nodeInfo: NodeInfoWrapper) {
                    val accessibilityNodeInfo = nodeInfo.info
                    // The default delegate fills in the standard node info first, and only then is
                    // the role extra added on top.
                    defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo)
                    // Lets accessibility services announce the view as a link.
                    accessibilityNodeInfo.extras.putCharSequence(
                        "AccessibilityNodeInfo.roleDescription",
                        "link"
                    )
                }
            })
        }
    }

    /**
     * Scores the six candidates with ContrastUtils.contrastRatio and returns the highest. maxBy
     * keeps the earliest candidate on a tie, so list order breaks ties, starting with white. The
     * list is never empty, so maxBy cannot throw here.
     */
    @JvmStatic
    fun findContrastColor(backgroundColor: Int): Int {
        return listOf(Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE)
            .map { possibleRingColor -> possibleRingColor to ContrastUtils.contrastRatio(possibleRingColor, backgroundColor) }
            .maxBy { it.second }
            .first
    }
}
