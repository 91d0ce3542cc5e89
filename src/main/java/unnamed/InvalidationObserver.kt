/*
 * Ties a database handle to a table tracker that reports which tables were invalidated. The init
 * block builds the tracker from the row-id and non-row-id table maps, with a function reference to
 * notifyInvalidatedObservers, and then sets a TrackerCallback as its listener. awaitTransaction
 * verifies the handle and syncs the tracker. refreshInvalidatedTables asks the tracker to refresh
 * with the shared RefreshRunner and RefreshCompletion, and skips this once the handle's close
 * barrier reports closed.
 */
package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

class InvalidationObserver(val sharedPrefs: DatabaseHandle, tableNamesWithRowId: LinkedHashMap<Any?, Any?>, tableNamesWithoutRowId: LinkedHashMap<Any?, Any?>, vararg tables: String) {
    val invalidationTracker: TableTracker
    val observerMap: LinkedHashMap<Any?, Any?>
    val closeLock: ReentrantLock
    val stopped: AtomicInteger
    val refresher: RefreshRunner
    val appContext: RefreshCompletion
    val suspendingTransactionId: Any

    init {
        this@InvalidationObserver.invalidationTracker = TableTracker(sharedPrefs, tableNamesWithRowId, tableNamesWithoutRowId, tables, sharedPrefs.trackerOptions,
            NotifyObserversReference(1, this@InvalidationObserver, InvalidationObserver::class.java, "notifyInvalidatedObservers",
                "notifyInvalidatedObservers(Ljava/util/Set;)V", 0))
        this@InvalidationObserver.observerMap = LinkedHashMap<Any?, Any?>()
        this@InvalidationObserver.closeLock = ReentrantLock()
        this@InvalidationObserver.stopped = AtomicInteger(0)
        this@InvalidationObserver.refresher = RefreshRunner(this@InvalidationObserver)
        this@InvalidationObserver.appContext = RefreshCompletion()
        Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        this@InvalidationObserver.suspendingTransactionId = Any()
        // The listener is assigned after every field is set, so the callback gets a fully built
        // observer.
        this@InvalidationObserver.invalidationTracker.listener = TrackerCallback(this@InvalidationObserver, 1)
    }

    suspend fun awaitTransaction() {
        DatabaseGuard.verify(this@InvalidationObserver.sharedPrefs)
        this@InvalidationObserver.invalidationTracker.sync()
    }

    fun refreshInvalidatedTables() {
        if (this@InvalidationObserver.sharedPrefs.closeBarrier.isClosed.get()) {
            return
        }
        val strongMemoryCache = this@InvalidationObserver.refresher
        val invalidationObserver = this@InvalidationObserver.appContext
        this@InvalidationObserver.invalidationTracker.refresh(strongMemoryCache, invalidationObserver)
    }

    /**
     * Subclasses receive the names of the tables reported invalidated.
     */
    abstract class InvalidatedTablesListener {
        abstract fun onInvalidated(tables: Set<String>)
    }
}
