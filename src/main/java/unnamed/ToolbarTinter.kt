/*
 * Tints a toolbar's icons and text with one color. Image buttons get an SRC_IN filter on their
 * mutated drawables, and action menu item drawables are tinted by tasks posted to each item view;
 * the save item is tinted only while unchecked. Title and subtitle colors are set, and a global
 * layout listener holding the toolbar, color and decor view is registered.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.activity.ComponentActivity as ComponentActivityLike

public object ToolbarTinter {

    @JvmStatic
    fun tintToolbarIcons(toolbar: Toolbar, color: Int, activity: ComponentActivityLike) {
        // SRC_IN keeps each drawable's shape and alpha but replaces its color; one filter instance
        // is shared by every icon.
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        var view: View
        val childCount = toolbar.childCount
        for (index in 0 until childCount) {
            view = toolbar.getChildAt(index)
            if (view is ImageButton) {
                // Mutating first keeps the filter from reaching other drawables that share this
                // drawable's state.
                view.drawable.mutate().colorFilter = filter
            }
            if (view is ActionMenuView) {
                val childCount2 = view.childCount
                for (index2 in 0 until childCount2) {
                    val innerView = view.getChildAt(index2)
                    if (innerView is ActionMenuItemView) {
                        val menuItemView = innerView
                        val drawableslengte = menuItemView.compoundDrawables.size
                        // The index walks the item's compound drawables (left, top, right and
                        // bottom), skipping null slots.
                        for (j in 0 until drawableslengte) {
                            if (menuItemView.compoundDrawables[j] != null &&
                                    menuItemView.id != R.id.action_save
                            ) {
                                // Tinting is posted to the item view's queue instead of applied
                                // inline, and covers every item except the save item.
                                menuItemView.post(TintDrawableTask(menuItemView, j, filter))
                            }
                            // The save item is tinted only while its menu item is unchecked; a
                            // checked save item keeps its own drawable.
                            if (menuItemView.compoundDrawables[j] != null && menuItemView.id == R.id.action_save && !menuItemView.itemData.isChecked) {
                                menuItemView.post(TintUncheckedDrawableTask(menuItemView, j, filter))
                            }
                        }
                    }
                }
            }
            toolbar.setTitleTextColor(color)
            toolbar.setSubtitleTextColor(color)
            val decorView: View = activity.window.decorView
            // The decor view is cast to ViewGroup, and its view tree observer carries the layout
            // listener.
            val decorViewGroup = decorView as ViewGroup
            decorViewGroup.viewTreeObserver.addOnGlobalLayoutListener(
                ToolbarLayoutListener(
                    toolbar,
                    color,
                    decorViewGroup
                )
            )
        }
    }
}
