/*
 * Logs named events to Firebase Analytics with fixed parameters. Every event also sets provider to
 * "regular".
 */
package repository

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the account events of the library's screens; every one carries category "account". */
class AnalyticsRepository(private val context: Context) {

    fun logEvent(name: String) {
        val params = Bundle()
        params.putString("category", "account")
        params.putString("provider", "regular")
        // The Firebase instance is fetched on each call rather than held in a field.
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
