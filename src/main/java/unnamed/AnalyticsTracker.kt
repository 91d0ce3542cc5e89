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
}
