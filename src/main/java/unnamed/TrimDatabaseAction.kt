/*
 * Suspending action that passes the store and trimLimit to EventStoreDefaults.trimDatabase.
 */
package unnamed

class TrimDatabaseAction(val dao: EventStore, val trimLimit: Int) {

    suspend operator fun invoke() {
        EventStoreDefaults.trimDatabase(dao, trimLimit)
    }
}
