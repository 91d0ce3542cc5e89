/*
 * Suspend block that ignores its scope and queues a RecordOccurrenceAction for the manager on the
 * manager's serial queue.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RecordOccurrenceBlock(private val manager: FrequencyLimitManager) :
  suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    manager.serialQueue.execute(RecordOccurrenceAction(manager))
  }
}
