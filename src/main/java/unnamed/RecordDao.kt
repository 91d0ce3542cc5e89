package unnamed

/**
 * The nudge events' DAO (NudgeEventDao); each method suspends.
 */
interface RecordDao {
    suspend fun insertRecord(record: String, user: Long)

    suspend fun insertRecords(records: ArrayList<NudgeEventEntity>)

    suspend fun updateRecords(key: String, records: ArrayList<String>): Long?
}
