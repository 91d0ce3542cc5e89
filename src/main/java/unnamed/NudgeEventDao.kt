/*
 * Room data access for nudge_events. Each call wraps its work in a query object and runs it
 * through DbUtil.performSuspending on the stored database.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders

/**
 * Data access for the `nudge_events` table
 * */
class NudgeEventDao(val database: RoomDatabase) : RecordDao {
    val insertAdapter = NudgeEventInsertAdapter(database)

    override suspend fun insertRecord(bucket: String, cutoffTime: Long) {
        DbUtil.performSuspending(BucketCutoffDeleter(bucket, cutoffTime), database, false, true)
    }

    override suspend fun insertRecords(list: ArrayList<NudgeEventEntity>) {
        DbUtil.performSuspending(InsertRecordsQuery(this, list), database, false, true)
    }

    override suspend fun updateRecords(bucket: String, keys: ArrayList<String>): Long? {

        // Adds one placeholder per key so the IN list matches the key count; three keys give IN
        // (?,?,?).
        var q = "SELECT MIN(at) FROM nudge_events WHERE bucket = ? AND event_key IN ("
        val builder = StringBuilder(q)
        val paramsCount = keys.size
        appendPlaceholders(builder, paramsCount)
        q = builder.append(")").toString()

        // The result is the smallest at value among matching rows, or null when no row matches.
        return DbUtil.performSuspending(SingleLongQuery(q, bucket, keys), database, true, false) as Long?
    }
}
