package unnamed

/**
 * Each method is a suspend function; a return of the suspended marker means the result arrives
 * through the continuation.
 */
interface RecordDao {
    fun insertRecord(record: String, user: Long, continuation: RecordContinuation): Any?

    fun insertRecords(records: ArrayList<String?>, continuation: RecordContinuation): Any?

    fun updateRecords(key: String, records: ArrayList<String?>, continuation: RecordContinuation): Any?
}
