package unnamed

import android.content.Context
import android.util.TypedValue

// The results part writes the same extension (ResultListSupport.kt): one of the two goes at merge.

/** The colour of a theme attribute, or black when the theme has none. */
fun Context.getColorOrDefault(attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.data else android.graphics.Color.BLACK
}
