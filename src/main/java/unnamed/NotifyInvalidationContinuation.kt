/*
 * Reads the invalidated tables inside an IMMEDIATE transaction and returns an empty set when a
 * transaction is already open or an SQLException occurs. A custom continuation stores the resumed
 * result and the label, then calls the tracker again.
 */
package unnamed

import android.database.SQLException

@Suppress("EXPERIMENTAL_API_USAGE")
internal class NotifyInvalidationContinuation(
    private val tracker: TriggerBasedInvalidationTracker,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var database: InvalidationDatabase? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return tracker.notifyInvalidation(this)
    }
}

private suspend fun TriggerBasedInvalidationTracker.notifyInvalidation(db: DatabaseConnection): Set<*> {
  // nothing is read while a transaction is already open
  if (db.isInTransaction())
    return emptySet<Any>()

  return try {
    db.withTransaction(DatabaseConnection.TransactionMode.IMMEDIATE) {
      invalidatedTables(it)
    } as Set<*>
  } catch (e: SQLException) {
    emptySet<Any>()
  }
}
