/*
 * Maps a PointerIconKind to an Android PointerIcon and sets it on a view, skipping the assignment
 * when the icon is unchanged.
 */
package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

@Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:class-naming",
    "ktlint:standard:function-naming"
)
object PointerIconUpdater {

    public fun updatePointerIcon(
        view: View,
        pointerIcon: PointerIconKind
    ) {
        val context: Context = view.context
        // Placeholder clears the icon to null, and SystemPointerIcon uses its own type. Any other
        // kind falls back to TYPE_DEFAULT.
        val platformIcon = when (pointerIcon) {
            is Placeholder -> null
            is SystemPointerIcon -> PointerIcon.getSystemIcon(context, pointerIcon.type)
            else -> PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
        }
        // The icon is assigned only when it differs, by !=, from the view's current one.
        if (view.pointerIcon != platformIcon) {
            view.pointerIcon = platformIcon
        }
    }
}
