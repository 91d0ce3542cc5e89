/*
 * Keeps the audience-measurement consent as a boolean in a private SharedPreferences file and
 * gates screen-view logging on it. setUserConsent writes the flag, and trackScreen reads it again
 * on every call.
 */
package unnamed

import android.content.Context
import android.util.Log

/**
 * Screen-view tracking of the audience measurement (Gemius), gated by the user's consent for that
 * vendor. The Gemius audience SDK is not served here, so a consented screen view is only logged.
 */
object ConsentTracker {

    private const val PREFS = "consent_tracker"
    private const val KEY_CONSENT = "gemius_consent"

    enum class ScreenName {
        HOME_PAGE,
        PROPERTY_DETAIL,
        PROPERTY_MAP,
        AGENCY_DETAIL,
        CUSTOMER_CLASSIFIEDS,
        SEARCH_CRITERIA,
        SEARCH_RESULT_LIST,
        SEARCH_RESULT_MAP,
        SEARCH_LOCATION_FILTER,
        SAVED_PROPERTIES,
        SAVED_SEARCHES,
        VIEW_PROFILE,
        SUBSCRIPTIONS,
        RESET_PASSWORD,
        REPORT_A_MISTAKE,
        LOGIN,
        IMMOWEB_CODE,
        IMAGE_GALLERY,
        ADD_SAVE_SEARCH,
    }

    /** Stores the consent given to the audience vendor in the consent platform. */
    @JvmStatic
    fun setUserConsent(context: Context, consent: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_CONSENT, consent).apply()
    }

    /**
     * false until setUserConsent has stored a value.
     */
    @JvmStatic
    fun hasUserConsent(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_CONSENT, false)

    /** A screen view is sent only with the user's consent. */
    @JvmStatic
    fun trackScreen(context: Context, screenName: ScreenName) {
        // Without consent nothing is logged, and since the flag is re-read on each call, a changed
        // choice applies from the next screen view.
        if (!hasUserConsent(context)) return
        Log.d("ConsentTracker", "screen view ${screenName.name}")
    }
}
