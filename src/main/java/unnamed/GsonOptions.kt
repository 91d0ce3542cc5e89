/*
 * Builds a Gson whose date format is either an explicit pattern or a pair of java.text.DateFormat
 * styles; a non-null datePattern wins, and the two styles are then ignored.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The date settings that the app's Gson instances are built with. */
class GsonOptions {
    var dateStyle: Int = java.text.DateFormat.DEFAULT
    var timeStyle: Int = java.text.DateFormat.DEFAULT
    var datePattern: String? = null

    fun create(): Gson {
        val builder = GsonBuilder()
        val pattern = datePattern
        if (pattern != null) builder.setDateFormat(pattern) else builder.setDateFormat(dateStyle, timeStyle)
        return builder.create()
    }
}
