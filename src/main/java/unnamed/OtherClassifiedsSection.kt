/*
 * Holds one section of classifieds together with its tracking source, an optional customer and an
 * optional property count, and reports views for it. render walks the list once per instance and
 * sends one VIEW stat per classified through the shared AnalyticsHolder, then marks the section
 * selected. equals, hashCode and toString cover the same four fields and leave out isSelected, so
 * a rendered section still equals an unrendered one with the same contents.
 */
package unnamed

import android.content.Context
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.Stat
import java.util.Objects

class OtherClassifiedsSection(
    @JvmField val classifieds: ArrayList<Classified>,
    @JvmField val dataSource: PageTrackingType,
    @JvmField val customer: Customer?,
    @JvmField val propertiesCount: Int?
) : ClassifiedListHolder(classifieds, dataSource) {

    /**
     * Returns the backing ArrayList itself, not a copy.
     */
    override fun getClassifieds(): List<Classified> = classifieds

    override fun getDataSource(): PageTrackingType = dataSource

    /**
     * Sends one VIEW stat per classified, at most once per instance. A null context sends nothing
     * and leaves isSelected false, so a later call can still send.
     */
    override fun render(context: Context?) {
        if (context != null && !this.isSelected) {
            for (classified in classifieds) {
                val type = dataSource
                // The shared AnalyticsHolder is created on first need from the application context
                // and stored back, so every later classified and section reuses one sender.
                var instance = AnalyticsHolder.instance
                if (instance == null) {
                    // requireNonNull throws a NullPointerException if the application context is
                    // null.
                    val nonNullContext = Objects.requireNonNull(context.applicationContext)
                    instance = AnalyticsHolder(AnalyticsSender(nonNullContext))
                    AnalyticsHolder.instance = instance
                }
                val sender = instance.sender
                // When the source has no cloudName, null goes in as the stat's last argument.
                val cloudName = type.cloudName
                sender.send(
                    AnalyticsHolder.buildStat(
                        Stat.Characteristics.ObjectType.CLASSIFIED,
                        classified.getId().toString(),
                        Stat.EventType.VIEW,
                        Stat.Characteristics.EventSubtype.CLASSIFIED_NOT_FOUND,
                        cloudName?.param
                    )
                )
            }
            // Set only after the loop, so an exception thrown by send leaves the flag false.
            this.isSelected = true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherClassifiedsSection) return false
        
        return classifieds == other.classifieds &&
                dataSource == other.dataSource &&
                customer == other.customer &&
                propertiesCount == other.propertiesCount
    }

    override fun hashCode(): Int {
        var result = classifieds.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (propertiesCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OtherClassifiedsSection(classifieds=$classifieds, from=$dataSource, customer=$customer, propertiesCount=$propertiesCount)"
    }
}
