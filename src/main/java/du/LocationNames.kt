package du

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object LocationNames {

    /** Resolves a theme colour attribute of the context; 0 when the theme does not set it. */
    @JvmStatic
    fun getColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
