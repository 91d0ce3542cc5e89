/*
 * Stores per-id firing records in a Preferences DataStore. Reads build a ScaledPoint from a
 * last-fired time and a consecutive-decline count, stored under keys suffixed with the id. Writes
 * apply a transform inside a DataStore edit.
 */
package unnamed

import java.io.IOException

internal class FireRecordStore(private val dataStore: DataStore<Preferences>) : RecordStore {
    override suspend fun getRecord(rp: String): ScaledPoint {
        // Read errors are replaced by empty preferences, so a failed read yields a record with a
        // null time and zero declines.
        val prefs = dataStore.data.catch { emit(emptyPreferences()) }.first()
        return readRecord(prefs, rp)
    }

    override suspend fun updateRecord(rp: String, transform: Transform): Unit {
        try {
            dataStore.edit { prefs ->
                updateRecordBlock(transform, this, rp, prefs)
            }
        } catch (_: IOException) {
            // write failures are ignored
        }
    }

    companion object {
        fun readRecord(prefs: Preferences, rp: String): ScaledPoint {
            // The keys are built from the id, so the id "x" reads "last_fired_at_x" and
            // "consecutive_declines_x".
            val lastFiredAt = prefs[Preferences.Key<Long>("last_fired_at_${rp}")]
            // A missing count defaults to 0, while a missing time stays null.
            val declineCount = prefs[Preferences.Key<Int>("consecutive_declines_${rp}")]?.toInt() ?: 0
            return ScaledPoint(data = lastFiredAt, _x = declineCount)
        }
    }
}
