/*
 * Collects logged-in status for as long as the flow runs, passing each value to
 * LoggedInStatusCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LoggedInStatusCollectionJob(private val tracking: GoogleUserPropertiesTracking
) : suspend (CoroutineScope) -> Unit
{
  override suspend fun invoke(scope: CoroutineScope)
  {
    tracking.loggedInStatus.collect(LoggedInStatusCollector(tracking))
  }
}
