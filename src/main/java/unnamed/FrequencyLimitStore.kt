/*
 * Keeps frequency events and limit entities for one app key, with a Room database file in the
 * no-backup directory. saveEvents only queues events in memory. flushPendingEvents later copies
 * and clears that queue under the lock and inserts each event through the DAO. getLimits reads
 * from an in-memory map. saveEvents and getLimits both run on the serial queue and catch
 * exceptions with runCatching.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteException
import com.urbanairship.UALog
import com.urbanairship.automation.limits.storage.FrequencyLimitDatabase
import java.io.File
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class FrequencyLimitStore(
    context: Context,
    config: PushRegistrationConfig
) {
    private val eventDao: FrequencyLimitDao
    private val mutex = ReentrantLock()
    private val scope: CoroutineScope
    private val limitsByKey: MutableMap<String, FrequencyLimitEntity> = mutableMapOf()
    private val pendingEvents: MutableList<FrequencyEvent> = mutableListOf()
    private val serialQueue = SerialQueue()

    init {
        val builder = Room.databaseBuilder(
            context,
            FrequencyLimitDatabase::class.java,
            File(
                context.noBackupFilesDir,
                "${config.getConfigOptions().appKey}_frequency_limits"
            )
                .absolutePath
        )
        builder.o = true
        builder.p = true
        eventDao = builder.build().r()
        scope = CoroutineScope(SharedDispatchers.io + SupervisorJob())
    }

    /**
     * Returns null for a null or empty list; otherwise it queues the events on the serial queue,
     * with any exception captured in the Result.
     */
    suspend fun saveEvents(events: List<FrequencyEvent>?) =
        events?.let {
            if (events.isNullOrEmpty()) {
                null
            } else {
                serialQueue.run {
                    runCatching {
                        mutex.withLock { pendingEvents.addAll(events) }
                    }
                }
            }
        }

    suspend fun getLimits(keys: List<String>) =
        serialQueue.run {
            runCatching {
                // Keys with no stored limit are skipped, so the result can be shorter than keys,
                // and duplicate keys yield duplicate entries.
                mutex.withLock { keys.mapNotNull { limitsByKey[it] } }
            }
        }

    suspend fun flushPendingEvents() {
        val snapshot: List<FrequencyEvent>
        mutex.withLock {
            // Copying and clearing under the lock lets events saved during the inserts wait for
            // the next flush instead of being lost or inserted twice.
            snapshot = pendingEvents.map { it }
            pendingEvents.clear()
        }
        snapshot.forEach {
            try {
                eventDao.insert(it)
            }
            catch (e: SQLiteException) {
                UALog.v(e)
            }
        }
    }
}
