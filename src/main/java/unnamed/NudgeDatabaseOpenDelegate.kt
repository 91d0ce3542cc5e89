/*
 * NudgeDatabaseOpenDelegate is the Room open helper for schema version 1. createAllTables builds
 * nudge_events with a composite index and records the identity hash. After a migration,
 * onPostMigrate compares the live nudge_events table with the expected layout in onValidateSchema
 * and fails fast on any mismatch. onOpen hands the opened database back to the owning
 * NudgeDatabase_Impl.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

internal class NudgeDatabaseOpenDelegate constructor(
    private val database: NudgeDatabase_Impl,
) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `nudge_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bucket` TEXT NOT NULL, `event_key` TEXT NOT NULL, `at` INTEGER NOT NULL)")
        // A non-unique index covering bucket, event_key and at in that order, matching the index
        // onValidateSchema expects.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_nudge_events_bucket_event_key_at` ON `nudge_events` (`bucket`, `event_key`, `at`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the identity hash, which has to equal the first hash NudgeDatabase_Impl hands
        // its RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd682ff4dc593c755a00c9f59db60551')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the data table is dropped; SQLite drops its index with it, and the master table is
        // kept.
        db.execSQL("DROP TABLE IF EXISTS `nudge_events`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.internalOnOpen(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        val result = onValidateSchema(db)
        // A mismatch throws IllegalStateException, with the expected and found layouts in the
        // message.
        check(result.isValid) { "Migration didn't properly handle: " + result.expectedFoundMsg }
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        val _columnsNudgeEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, not-null, primary-key position, default value and creation
        // source; only id has a primary-key position, namely 1.
        _columnsNudgeEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsNudgeEvents.put("bucket", TableInfo.Column("bucket", "TEXT", true, 0, null, 1))
        _columnsNudgeEvents.put("event_key", TableInfo.Column("event_key", "TEXT", true, 0, null, 1))
        _columnsNudgeEvents.put("at", TableInfo.Column("at", "INTEGER", true, 0, null, 1))
        val _foreignKeysNudgeEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNudgeEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesNudgeEvents.add(TableInfo.Index("index_nudge_events_bucket_event_key_at", false, listOf("bucket", "event_key", "at"), listOf("ASC", "ASC", "ASC")))
        val _infoNudgeEvents: TableInfo = TableInfo("nudge_events", _columnsNudgeEvents, _foreignKeysNudgeEvents, _indicesNudgeEvents)
        // TableInfo equality compares the columns, foreign keys and indices read from the live
        // database with those built above.
        val _existingNudgeEvents: TableInfo = TableInfo.read(db, "nudge_events")
        if (!_infoNudgeEvents.equals(_existingNudgeEvents)) {
            return ValidationResult(false, "nudge_events(be.immoweb.comp.nudges.data.local.NudgeEventEntity).\n Expected:\n" + _infoNudgeEvents + "\n Found:\n" + _existingNudgeEvents)
        }
        return ValidationResult(true, null)
    }
}
