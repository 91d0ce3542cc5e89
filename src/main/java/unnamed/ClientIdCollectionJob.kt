/*
 * Suspends until the tracking client id resolves, then stores it as the av_u_cid analytics user
 * property.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ClientIdCollectionJob(private val tracking: GoogleUserPropertiesTracking
) : suspend (CoroutineScope) -> Unit
{
  override suspend fun invoke(scope: CoroutineScope)
  {
    val clientId = tracking.clientId.await()
    tracking.tracker.analytics.setUserProperty("av_u_cid", clientId)
  }
}
