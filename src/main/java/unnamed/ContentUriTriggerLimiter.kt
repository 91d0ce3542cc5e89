/*
 * Counts the requests in one work node whose constraints carry content uri triggers, and logs an
 * error when that count plus a count read from the work database goes above 8.
 */
package unnamed

import androidx.work.impl.WorkDatabase

/**
 * Counts the workers with content uri triggers and reports when too many are enqueued.
 */
object ContentUriTriggerLimiter {

  fun checkContentUriLimit(
    db: WorkDatabase,
    configuration: androidx.work.a,
    workNode: WorkNode
  ) {
    val requestToCheck = arrayListOf<WorkNode>(workNode)
    var contentUriTriggerWorkers = 0
    while (requestToCheck.isNotEmpty()) {
      // The list acts as a stack: each pass removes and handles its last element.
      val node = requestToCheck.removeAt(requestToCheck.lastIndex)
      val entries = node.workRequests
      val count = if (!entries.isEmpty()) {
        // A request counts when its trigger list is non-empty; three requests with triggers on two
        // of them add 2.
        entries.count { req ->
          val constraints = req.workSpec.constraints
          constraints.triggers.isNotEmpty()
        }
      } else {
        0
      }
      contentUriTriggerWorkers += count
    }
    // With no trigger workers in this operation, the database is never read.
    if (contentUriTriggerWorkers == 0) return
    val previouslyEnqueued = db.w().A()
    // For example, 6 already enqueued plus 2 new is 8 and returns here, while 7 plus 2 is 9 and
    // goes on to log.
    if (previouslyEnqueued + contentUriTriggerWorkers <= 8) return
    // The method only logs and then returns; nothing is thrown.
    Logger2.error(
      formatMessage(
        previouslyEnqueued,
        contentUriTriggerWorkers,
        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
        ";\ncurrent enqueue operation count: ",
        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
      )
    )
  }
}
