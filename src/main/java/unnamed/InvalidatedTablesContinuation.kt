/*
 * Returns whatever readInvalidatedTableIds reads through the given transaction scope.
 */
package unnamed

internal suspend fun TriggerBasedInvalidationTracker.invalidatedTables(db: TransactionScope): Any? {
  val tablesToNotify = readInvalidatedTableIds(db)
  return tablesToNotify
}
