/*
 * List section of related classifieds that sends one view statistic per classified the first time
 * it renders with a context. The isSelected flag then blocks any repeat reports.
 */
package unnamed

import android.content.Context
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.Stat
import java.util.ArrayList
import java.util.Objects

data class SimilarClassifiedsSection(
        @JvmField val classifieds: ArrayList<Classified>,
        @JvmField val from: PageTrackingType,
        val customer: Customer?
) : ClassifiedListHolder(classifieds, from) {
    override fun getClassifieds(): List<Classified> = classifieds

    override fun getDataSource(): PageTrackingType = from

    /**
     * A null context sends nothing and leaves isSelected unchanged, so a later call with a context
     * still reports.
     */
    override fun render(context: Context?) {
        context?.apply {
            if (isSelected) {
                return
            }
            classifieds.forEach {
                // Creates and stores the shared AnalyticsHolder the first time it is missing, so
                // later classifieds and sections reuse it.
                var tracker = AnalyticsHolder.instance
                if (tracker == null) {
                    tracker = AnalyticsHolder(AnalyticsSender(Objects.requireNonNull(applicationContext)))
                    AnalyticsHolder.instance = tracker
                }
                tracker.sender.send(AnalyticsHolder.buildStat(
                        Stat.Characteristics.ObjectType.CLASSIFIED,
                        it.id.toString(),
                        Stat.EventType.VIEW,
                        Stat.Characteristics.EventSubtype.RELATED_CLASSIFIED,
                        from.cloudName?.param
                ))
            }
            isSelected = true
        }
    }
}
