/*
 * A one-method hook through which navigation opens log-in, saying whether the request came from
 * the profile.
 */
package unnamed

import android.content.Context

/** The navigator's way to the log-in screen (ClassifiedNavigator.navigatorDelegate), installed at start-up (see ClassifiedStatsHelper). */
interface AuthSettings {
    fun showLogin(context: Context, fromProfile: Boolean)
}
