/*
 * Binds a NudgeEventEntity's fields to Room's insert statement for nudge_events.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * InsertionAdapter for [NudgeEventEntity]
 * */
class NudgeEventInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<NudgeEventEntity>(database) {

    override fun bind(statement: SupportSQLiteStatement, entity: NudgeEventEntity) {

        // Binding 0 makes nullif(?, 0) insert NULL as the id.
        statement.bindLong(1, 0)
        statement.bindString(2, entity.bucket)
        statement.bindString(3, entity.eventKey)
        statement.bindLong(4, entity.atMillis)
    }

    /**
     * With OR ABORT, a constraint violation fails the statement instead of replacing or ignoring
     * the row.
     */
    override fun createQuery(): String = "INSERT OR ABORT INTO `nudge_events` (" +
            "`id`," +
            "`bucket`," +
            "`event_key`," +
            "`at`) " +
            "VALUES (nullif(?, 0),?,?,?)"
}
