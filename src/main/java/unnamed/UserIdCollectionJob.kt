/*
 * Collects user ids from tracking for as long as the flow runs, handing each one to
 * UserIdCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UserIdCollectionJob(private val tracking: GoogleUserPropertiesTracking
) : suspend (CoroutineScope) -> Unit
{
  override suspend fun invoke(scope: CoroutineScope)
  {
    tracking.userId.collect(UserIdCollector(tracking))
  }
}
