package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date format of the "bf"/"af" ad conditions: the ISO date-time of DateFormats.isoDateTimeFormat.
 */
object ConditionDateFormat {
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale("en", "US", "POSIX"))
}
