/*
 * Decides when to ask for a store rating and starts the in-app review flow. A remote config flag
 * gates the flow. Counters in shared preferences decide eligibility.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.library.common.SharedPreferencesHelper

object LeadUtils {
    fun requestReview(context: Context) {
        val isRatingEnabled: Boolean = FirebaseRemoteConfig.getInstance().getBoolean("rating_prompt_enabled")
        if (isRatingEnabled) {
            // The application context is used when available, falling back to the given context.
            val applicationContext: Context =
                context.getApplicationContext() ?: context
            val manager = ReviewManagerFactory.create(applicationContext)
            val request = manager.requestReviewFlow()
            // The listener receives the original context and the manager, so it can continue once
            // the review request completes.
            request.addOnCompleteListener(ReviewFlowListener(context, manager))
        }
    }

    fun shouldAskForRating(): Boolean {
        // Eligible when leads reach 4 or saved properties reach 10, and dont_ask_again is true,
        // which is the default when unset. For example, 3 leads, 10 saved and no flag gives true.
        val res = ((SharedPreferencesHelper.sharedPref.getInt(
            "nbr_lead_generated",
            0
        ) >= 4) or (SharedPreferencesHelper.sharedPref.getInt("nbr_property_saved", 0) >= 10)) and SharedPreferencesHelper.sharedPref.getBoolean(
            "dont_ask_again",
            true
        )
        // Both counters reset to 0 on a positive answer, so the next prompt needs fresh counts.
        // The two edits are applied separately.
        if (res) {
            SharedPreferencesHelper.sharedPref.edit().also {
                it.putInt("nbr_lead_generated", 0)
                it.apply()
            }

            SharedPreferencesHelper.sharedPref.edit().also {
                it.putInt("nbr_property_saved", 0)
                it.apply()
            }
        }
        return res
    }
}
