/*
 * Keeps the one stats sender and builds stat records. buildStat fills the characteristics, marks
 * them with the Android client and the app's user agent, and stamps the event with the current
 * time in UTC.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Stat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The shared stats sender, created on first use by its callers from the application context;
 * buildStat makes one stat stamped with the current time.
 */
class AnalyticsHolder(@JvmField val sender: AnalyticsSender) {

    companion object {
        @JvmField
        var instance: AnalyticsHolder? = null

        @JvmStatic
        fun buildStat(
            objectType: Stat.Characteristics.ObjectType,
            objectId: String,
            eventType: Stat.EventType,
            eventSubtype: Stat.Characteristics.EventSubtype,
            place: String?
        ): Stat {
            val characteristics = Stat.Characteristics(
                objectType = objectType,
                objectId = objectId,
                eventSubtype = eventSubtype,
                place = place
            )
            // Both setters run before the Stat is built, so it carries their values.
            characteristics.setAndroidClient()
            characteristics.setAppUserAgent()
            // A new formatter on every call because SimpleDateFormat is not thread-safe; the
            // literal 'Z' is correct only because the next line sets the zone to UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return Stat(eventType = eventType, eventTimestamp = format.format(Date()), characteristics = characteristics)
        }
    }
}
