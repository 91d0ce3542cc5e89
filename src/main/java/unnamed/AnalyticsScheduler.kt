/*
 * Builds the account screens' trackers from one context: the profile tracker at construction, and
 * the selling-options tracker only when its Lazy value is first read.
 */
package unnamed

import android.content.Context

/**
 * The analytics trackers of the account screens: the profile one and, built on first use, the one
 * of the selling options.
 */
class AnalyticsScheduler(context: Context) {
    class ProfileAnalytics(val tracker: AnalyticsTracker)

    val profileAnalytics = ProfileAnalytics(AnalyticsTracker(context))
    /**
     * Typed as Lazy<Any>, so readers must cast the value before using it as a tracker.
     */
    val sellingAnalytics: Lazy<Any> = lazy { AnalyticsTracker(context) }
}
