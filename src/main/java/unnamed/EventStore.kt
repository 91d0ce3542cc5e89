/*
 * Reads and writes rows of the `events` table in LocalDatabase. Each operation hands a block and
 * its continuation to DbRunner.perform, with flag pairs that differ between reads and writes, or
 * to DbRunner.performInTransaction for batch deletes and trimming. Methods with no value to give
 * back pass COROUTINE_SUSPENDED through unchanged and otherwise return Unit, so a finished call
 * never leaks the runner's result. insertAdapter turns an EventEntity into the seven bound
 * parameters of an INSERT OR REPLACE statement.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EventStore(@JvmField val db: LocalDatabase) : EventStoreBase() {

    @JvmField
    val jsonConverter = com.urbanairship.json.f()

    @JvmField
    val insertAdapter: CounterBase = object : CounterBase(10) {
        override fun bind(statement: SqlCursor, entity: Any) {
            val event = entity as EventEntity
            // Binding 0 makes nullif(?, 0) yield NULL, so the statement never writes an id taken
            // from the entity.
            statement.bindLong(1, 0L)
            statement.bindText(2, event.type)
            statement.bindText(3, event.eventId)
            statement.bindText(4, event.time)
            // The event data is serialized to text; a null result is stored as SQL NULL instead of
            // a string.
            val data = com.urbanairship.json.f.b(event.data)
            if (data == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, data)
            }
            // sessionId is optional, so a missing one is bound as NULL.
            val sessionId = event.sessionId
            if (sessionId == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, sessionId)
            }
            statement.bindLong(7, event.eventSize)
        }

        override fun sql(): String =
            "INSERT OR REPLACE INTO `events` (`id`,`type`,`eventId`,`time`,`data`,`sessionId`,`eventSize`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
    }

    init {
        // The delete adapter is created but not kept.
        EventDeleteAdapter(9)
    }

    override fun selectAll(continuation: BatchContinuation): Any? {
        return DbRunner.perform(continuation, SelectAllBlock(0), db, true, false)
    }

    override fun selectFirst(continuation: ReadContinuation): Any? {
        return DbRunner.perform(continuation, SelectFirstBlock(0), db, true, false)
    }

    override fun deleteEvent(eventId: String, continuation: DeleteContinuation): Any? {
        val result = DbRunner.perform(continuation, DeleteEventBlock(eventId, 0), db, false, true)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun deleteAll(continuation: ClearContinuation): Any? {
        val result = DbRunner.perform(continuation, DeleteAllBlock(), db, false, true)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun deleteEvents(eventIds: List<String>, continuation: BatchContinuation): Any? {
        // Removing several ids goes through performInTransaction, unlike the single-event delete.
        val result = DbRunner.performInTransaction(continuation, DeleteEventsBlock(this, eventIds, null), db)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun deleteMatching(key: String, continuation: LookupContinuation): Any? {
        return DbRunner.perform(continuation, DeleteMatchingBlock(key), db, false, true)
    }

    override fun selectBatch(limit: Int, continuation: BatchContinuation): Any? {
        // This is the only read that passes true for both flags, and the block also gets this
        // store and the limit.
        return DbRunner.perform(continuation, SelectBatchBlock(limit, this), db, true, true)
    }

    override fun insert(event: EventEntity, continuation: WriteContinuation): Any? {
        val result = DbRunner.perform(continuation, InsertEventBlock(1, this, event), db, false, true)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun selectCount(continuation: LookupContinuation): Any? {
        return DbRunner.perform(continuation, SelectCountBlock(0), db, true, false)
    }

    override fun trimEvents(size: Int, continuation: WriteContinuation): Any? {
        // Trimming also runs through performInTransaction, with this store and the requested size.
        val result = DbRunner.performInTransaction(continuation, TrimEventsBlock(this, size, null), db)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
