/*
 * Starts three coroutines in the given scope, for logged-in status, user id and client id, and
 * returns only the client-id job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CollectUserPropertiesContinuation(
    private val tracking: GoogleUserPropertiesTracking)
  : suspend (CoroutineScope) -> Job
{
  override suspend fun invoke(scope: CoroutineScope): Job
  {
    scope.launch(block = LoggedInStatusCollectionJob(tracking))
    scope.launch(block = UserIdCollectionJob(tracking))
    return scope.launch(block = ClientIdCollectionJob(tracking))
  }
}
