/*
 * Maps each logged-in boolean to the av_u_status user property: true becomes logged and false
 * becomes unlogged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInStatusCollector(
    private val tracking: GoogleUserPropertiesTracking) : FlowCollector<Boolean>
{
  override suspend fun emit(value: Boolean)
  {
    val isLoggedIn = value
    val tracker = tracking.tracker
    tracker.analytics.setUserProperty("av_u_status",
                                      if (isLoggedIn) "logged" else "unlogged")
  }
}
