package unnamed

/**
 * Each method is a suspend function; a return of the suspended marker means the result arrives
 * through the continuation.
 */
interface RecordDao {
    suspend fun insertRecord(record: String, user: Long)

    suspend fun insertRecords(records: ArrayList<NudgeEventEntity>)

    suspend fun updateRecords(key: String, records: ArrayList<String>): Long?
}
