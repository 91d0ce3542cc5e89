package unnamed

import android.database.SQLException

private suspend fun TriggerBasedInvalidationTracker.notifyInvalidation(db: DatabaseConnection): Set<*> {
  // nothing is read while a transaction is already open
  if (db.isInTransaction())
    return emptySet<Any>()

  return try {
    // An IMMEDIATE transaction takes the write lock at once; an SQLException gives an empty set.
    db.withTransaction(DatabaseConnection.TransactionMode.IMMEDIATE) {
      invalidatedTables(it)
    } as Set<*>
  } catch (e: SQLException) {
    emptySet<Any>()
  }
}
