/*
 * Sends a VIEW stat for the section's spotlight agency when its TrackingView calls back, plus a
 * view_item_list analytics event when an agency setting exists. The owner adapter's
 * trackingStore.pendingIds records each sent id, so repeated callbacks for that id are skipped.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import com.zenrinia.library.widget.TrackingView

class HomeSectionTrackingListener(
    val section: HomeSection?,
    val owner: HomeSectionAdapter,
    val trackedView: View,
) : TrackingView.Listener {
    override fun onViewTracked() {
        val setting: AgencyInTheSpotlight? = section?.agencyInTheSpotlight
        // Each agency id is reported once per trackingStore; with no spotlight setting the key is
        // null, so that case is also sent only once.
        if (!owner.trackingStore.pendingIds.contains(setting?.id)) {
            // trackedView must be a TrackingView, or this cast throws.
            val context: Context = (trackedView as TrackingView).run { context }
            StatTracker.send(context, StatTracker.createStat(setting, Stat.EventType.VIEW, characteristic = Stat.Characteristics.PageType.HOME.param))
            if (setting != null) {
                val logger = CustomerComponent.instance.schedulerModule.statsTracker.analyticsLogger
                val bundle = Bundle()
                AgencyCardAnalytics.addAgencyCardParams(bundle, setting)
                logger.logEvent(bundle, "view_item_list")
            }
            // The id is stored only after sending, so if a send throws, the next callback tries
            // again.
            owner.trackingStore.pendingIds.add(setting?.id)
        }
    }
}
