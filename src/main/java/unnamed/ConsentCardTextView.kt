/*
 * Shows consent card title text, inset by the card margins and styled from a TextStyle's font and
 * colors.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue

import com.usercentrics.sdk.ui.components.UCTextView

internal class ConsentCardTextView(context: Context, styleFlags: Int) :
        UCTextView(context, null, 0) {
    
    init {
        // getDimension returns pixels as a float, which is truncated here; only start and top get
        // padding, while end and bottom stay at 0.
        setPaddingRelative(
                context.resources.getDimension(R.dimen.ucCardHorizontalMargin)
                        .toInt(),
                context.resources.getDimension(R.dimen.ucCardVerticalMargin)
                        .toInt(),
                0,
                0
        )
    }
    
    fun setTextStyle(textStyle: TextStyle) {
        val font = textStyle.font
        // The font's typeface is always applied in bold, at the font's title size in scaled
        // pixels.
        setTypeface(font.typeface, Typeface.BOLD)
        setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                font.sizes.title)
        val textColor = textStyle.colors.text
        // A null text color leaves the view's current color in place.
        if (textColor != null) {
            setTextColor(textColor.toInt())
        }
        // setPaintFlags replaces the whole flag set, so any earlier paint flags are cleared and
        // only anti-aliasing remains.
        setPaintFlags(Paint.ANTI_ALIAS_FLAG)
    }
}
