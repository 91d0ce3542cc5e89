/*
 * Logs the account area's click events to analytics, each tagged with the account category. It
 * uses one tracker, built from the application context when the component is created.
 */
package unnamed

import android.os.Bundle
import com.zenrinia.library.MainApplication

/** The analytics of the profile tab's and the selling options' clicks; its callers create the one instance under [LOCK]. */
class AnalyticsComponent {
    class Tracker(val eventLogger: AnalyticsTracker) {
        /** An estimate link opened from the selling options. */
        fun onEstimateClicked() {
            // The event name tells which click happened; av_category is "account" for both events.
            eventLogger.logEvent(Bundle().apply { putString("av_category", "account") }, "account_sell_estimate")
        }

        /** The profile tab's selling options opened. */
        fun trackSellingOptionsClick() {
            eventLogger.logEvent(Bundle().apply { putString("av_category", "account") }, "account_sell_or_rent")
        }
    }

    /**
     * Created together with the component, so the first instance's tracker serves for as long as
     * that instance is kept.
     */
    val tracker = Tracker(AnalyticsTracker(MainApplication.appContext))

    companion object {
        @JvmField
        val LOCK = Any()

        // Null until a caller creates it while holding LOCK.
        @JvmField
        var instance: AnalyticsComponent? = null
    }
}
