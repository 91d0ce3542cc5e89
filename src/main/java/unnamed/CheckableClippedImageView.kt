/*
 * An ImageView that shows a drawable built from the given widths, corner radii and colour
 * selectors, and tracks a checked flag through Checkable. Changing the flag refreshes the drawable
 * state, so state-dependent drawables can redraw. Clip-path corner radii are handed to a
 * ClipHelper.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import java.util.ArrayList

class CheckableClippedImageView(
    context: Context?,
    widths: ArrayList<Float>,
    cornerRadii: ArrayList<Float>,
    borderColor: ColorResolver.Selector,
    backgroundColor: ColorResolver.Selector
) : ImageView(context), Checkable, ClipPathProvider {
    @JvmField
    val clipHelper = ClipHelper()
    @JvmField
    var checked = false

    init {
        // A generated id keeps several instances in one layout from sharing an id.
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setImageDrawable(
            ClipDrawableFactory.create(
                context,
                widths,
                cornerRadii,
                borderColor,
                backgroundColor
            )
        )
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the checked state can be merged in without overflowing the
        // state array.
        val onCreateDrawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(onCreateDrawableState, CHECKED_STATE_SET)
        }
        return onCreateDrawableState
    }

    override fun setChecked(newChecked: Boolean) {
        // Skipping unchanged values avoids a needless drawable-state refresh.
        if (newChecked == checked) return
        checked = newChecked
        // This makes onCreateDrawableState run again, which adds or drops the checked state.
        refreshDrawableState()
    }

    override fun setClipPathBorderRadius(radius: Float) {
        clipHelper.setBorderRadius(this, radius)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun setClipPathBorderRadius(radii: FloatArray) {
        clipHelper.setBorderRadius(
            this@CheckableClippedImageView,
            radii
        )
    }

    companion object {
        @JvmField
        val CHECKED_STATE_SET = intArrayOf(16842912)
    }
}
