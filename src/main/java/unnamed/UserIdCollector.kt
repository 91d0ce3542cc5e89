package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UserIdCollector(
    private val tracking: GoogleUserPropertiesTracking) : FlowCollector<String>
{
  override suspend fun emit(value: String)
  {
    val userId = value
    val tracker = tracking.tracker
    val analytics = tracker.analytics
    // The user id is set in the analytics scope and also stored as a user property.
    analytics.scope.launch(block = AnalyticsClient.SetUserIdJob(analytics, userId))
    tracker.analytics.setUserProperty("av_u_uid", userId)
  }
}
