/*
 * Sends one VIEW analytics event for an ad-focus item, with the HOME page type, when its
 * TrackingView reports it was seen. Ids already in the adapter's impressionTracker.pendingIds are
 * skipped, and each sent id is added there, so repeat sightings send nothing while the id stays
 * recorded.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.widget.TrackingView
import unnamed.BaseBindingAdapter.BindingHolder

class AdFocusTrackingListener(
    private val holder: BindingHolder,
    private val adapter: AdFocusAdapter
) : TrackingView.Listener {
    override fun onViewTracked() {
        val impressionTracker = adapter.impressionTracker
        val position = holder.bindingAdapterPosition

        // A holder that is unbound or being removed has no item to report, so nothing is sent.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val ad = adapter.items?.get(position)

        if (!impressionTracker.pendingIds.contains(ad?.id)) {
            AnalyticsTracker.track(
                holder.itemView.context,
                AnalyticsTracker.createAdEvent(
                    ad = ad!!,
                    eventType = Stat.EventType.VIEW,
                    pageType = Stat.Characteristics.PageType.HOME.param
                )
            )

            impressionTracker.pendingIds.add(ad?.id)
        }
    }
}
