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
        // Each trackingId is reported once per trackingStore; with no spotlight setting the key is
        // null, so that case is also sent only once.
        if (!owner.trackingStore.trackedIds.contains(setting?.trackingId())) {
            // trackedView must be a TrackingView, or this cast throws ClassCastException.
            val context: Context = (trackedView as TrackingView).run { context }
            AnalyticsTracker.send(context, AnalyticsTracker.buildStat(setting, Stat.Type.VIEW, page = Stat.Characteristics.Page.HOME.param))
            if (setting != null) {
                // Creation under the lock keeps concurrent callers from building two AppComponent
                // instances.
                val component = synchronized(ComponentHolder.lock) {
                    ComponentHolder.instance ?: AppComponent().also { ComponentHolder.instance = it }
                }
                val logger = component.analyticsComponent().tracker.logger
                val bundle = Bundle()
                putAgencyParams(bundle, setting)
                logger.logEvent(bundle, "view_item_list")
            }
            // The id is stored only after sending, so a send that throws leaves it unmarked for
            // the next call.
            owner.trackingStore.trackedIds.add(setting?.trackingId())
        }
    }
}
