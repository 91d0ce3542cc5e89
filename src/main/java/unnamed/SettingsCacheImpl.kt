/*
 * Keeps the latest Settings from a DataStore in an atomic reference, which a collector started at
 * construction refills on every emission. Sampling rate, session flags, restart timeout and the
 * expiry check all read through f, which blocks on the store's first value when nothing has been
 * collected yet. Writes replace the stored settings as a whole, and IO failures are dropped
 * without reaching the caller.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * A cache for the current session configuration.
 */
class SettingsCacheImpl(
    @BackgroundContext appInfo: CoroutineContext,
    timeProvider: Logger4,
    dataStore: DataStore<Settings>
) : eie {
    // Stores the last fetched session configurations.
    private val d = AtomicReference<Settings?>()

    private val b = timeProvider
    private val c = dataStore

    // Starts listening to changes from the data store.
    init {
        CoroutineScope(appInfo).launch {
            dataStore.data.collect(d::set)
        }
    }

    override fun a(): Double? {
        return f().samplingRate
    }

    override fun b(): Boolean {
        val cacheExpirationTime = f().cacheUpdatedTime
        val expireInSeconds = f().cacheDuration
        // Counts as expired when either field is missing or when now minus the update time reaches
        // the duration; updated at 1000 with duration 3600 is expired at 4600 but not at 4599.
        return cacheExpirationTime == null
                || expireInSeconds == null
                || b.getStorage().seconds - cacheExpirationTime >= expireInSeconds
    }

    override fun c(): Boolean? {
        return f().sessionsEnabled
    }

    override suspend fun d(newSettings: Settings) {
        try {
            c.updateData { newSettings }
        } catch (e: IOException) {
            e.toString()
        }
    }

    override fun e(): Int? {
        return f().sessionRestartTimeout
    }

    fun f(): Settings {
        if (d.get() == null) {
            val settings = runBlocking {
                // Wait for the first value of the data store.
                c.data.first()
            }
            // compareAndSet keeps any value the collector stored in the meantime instead of
            // overwriting it.
            d.compareAndSet(null, settings)
        }
        return d.get()!!
    }
}
