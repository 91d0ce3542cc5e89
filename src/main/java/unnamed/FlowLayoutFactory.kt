/*
 * Wraps views into rows. Each view's width is estimated and views are added to a horizontal row
 * until the next one would pass the display width; then a new row starts, and the rows stack in a
 * vertical layout.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import com.usercentrics.sdk.ui.components.UCTextView

object FlowLayoutFactory {
    // Wraps the views into horizontal rows that fit the screen width, stacked vertically.
    @JvmStatic
    fun layoutRows(margin: Int, context: Context, list: ArrayList<View>?): LinearLayout {
        val paint = Paint()
        // The wrap limit is the full display width from system resources, not the width of any
        // parent view.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val doubleMargin = margin * 2
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        var row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = LinearLayout.LayoutParams(-2, -2)
        var widthSum = 0.0f
        // A null list throws NullPointerException.
        for (view in list!!) {
            val textWidth: Float
            // Text views are measured by painting their text at their own text size; other views
            // use measuredWidth, which is only set once they have been measured.
            if (view is UCTextView) {
                paint.textSize = view.textSize
                textWidth = paint.measureText(view.text.toString())
            } else {
                textWidth = view.measuredWidth.toFloat()
            }
            // Margins on both sides are counted; for example, 100px of text with a margin of 8
            // reserves 116px.
            val itemWidth = textWidth + doubleMargin
            // With a width of 1080 and widthSum of 1000, a 116px item closes the current row and
            // starts a new one.
            if (widthSum + itemWidth > width) {
                linearLayout.addView(row)
                row = LinearLayout(context)
                row.orientation = LinearLayout.HORIZONTAL
                row.layoutParams = LinearLayout.LayoutParams(-2, -2)
                widthSum = 0.0f
            }
            val params = LinearLayout.LayoutParams(-2, -2)
            params.marginStart = 0
            params.marginEnd = margin
            row.addView(view, params)
            widthSum += itemWidth
        }
        // The last row is added only if it has views, so an empty list returns an empty vertical
        // layout.
        if (row.childCount > 0) {
            linearLayout.addView(row)
        }
        return linearLayout
    }
}
