/*
 * One-shot pre-draw listener. It removes itself, works out a width and height, and passes them to
 * the callback. Screen pixels are the defaults; a theme maximum overrides them, and failing that a
 * size config does.
 */
package unnamed

import android.util.Size
import android.view.ViewTreeObserver

class PreDrawSizeListener(
    val viewHolder: SizeTarget.Holder,
    val observer: ViewTreeObserver,
    val callback: ViewStateBinder
) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val viewHolder = viewHolder
        val v = viewHolder.view
        // Removing a listener from a ViewTreeObserver that is no longer alive throws
        // IllegalStateException. A dead observer is therefore skipped in favour of the view's
        // current one.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(this)
        } else {
            v.viewTreeObserver.removeOnPreDrawListener(this)
        }
        val context = v.context
        val config = viewHolder.info.sizeConfig
        val themeMaxHeight = viewHolder.maxHeight()
        val themeMaxWidth = viewHolder.maxWidth()
        var width = context.resources.displayMetrics.widthPixels
        var height = context.resources.displayMetrics.heightPixels
        // The theme maximum wins over the config. The config width is resolved against the theme
        // maximum height, and the height against the theme maximum width. Example: no theme width
        // and a theme height of 800 give width resolveWidth(context, 800) and height 800.
        val calcWidth = when {
            themeMaxWidth != null -> themeMaxWidth
            config != null -> config.resolveWidth(context, themeMaxHeight)
            else -> null
        }
        val calcHeight = when {
            themeMaxHeight != null -> themeMaxHeight
            config != null -> config.resolveHeight(context, themeMaxWidth)
            else -> null
        }

        // A null from both sources leaves the screen dimension in place.
        if (calcWidth != null) width = calcWidth
        if (calcHeight != null) height = calcHeight
        val size = Size(width, height)
        val modifiedWidth = size.width
        val modifiedHeight = size.height

        callback.onSizeResolved(modifiedWidth, modifiedHeight)
        // Returning true lets the pending draw go ahead.
        return true
    }

}
