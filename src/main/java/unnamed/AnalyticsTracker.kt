package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends one analytics event: the name with the bundle's parameters (e.g. "av_category").
 */
class AnalyticsTracker(private val context: Context) {
    fun logEvent(bundle: Bundle, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    /** A screen view: the bundle's parameters with the screen's name. */
    fun logScreenView(bundle: Bundle, screenName: String) {
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
