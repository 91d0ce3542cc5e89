package unnamed

import be.immoweb.comp.nudges.data.local.NudgeDatabase_Impl

internal class NudgeDatabaseOpenDelegate constructor(
    private val database: NudgeDatabase_Impl,
) : RoomOpenDelegate(1, "fd682ff4dc593c755a00c9f59db60551", "794c4e719bc1680c12a080c6c2d4fb57") {

    override fun createAllTables(db: SchemaDatabase) {
        // The index must match the columns and index checked in onValidateSchema, or validation
        // fails after creation.
        db.execute("CREATE TABLE IF NOT EXISTS `nudge_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bucket` TEXT NOT NULL, `event_key` TEXT NOT NULL, `at` INTEGER NOT NULL)")
        db.execute("CREATE INDEX IF NOT EXISTS `index_nudge_events_bucket_event_key_at` ON `nudge_events` (`bucket`, `event_key`, `at`)")
        db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the identity hash, which has to equal the first hash passed to the
        // constructor.
        db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd682ff4dc593c755a00c9f59db60551')")
    }

    /**
     * Only the nudge_events table is dropped; room_master_table is left in place.
     */
    override fun dropAllTables(db: SchemaDatabase) {
        db.execute("DROP TABLE IF EXISTS `nudge_events`")
    }

    override fun onCreate(db: SchemaDatabase) {
    }

    override fun onOpen(db: SchemaDatabase) {
        database.internalOnOpen(db)
    }

    override fun onPreMigrate(db: SchemaDatabase) {
    }

    override fun onPostMigrate(db: SchemaDatabase) {
        // Runs schema validation after a migration so a mismatched table is reported.
        validateMigration(db)
    }

    override fun onValidateSchema(db: SchemaDatabase): ValidationResult {
        val _columnsNudgeEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Only id carries primary-key position 1; the other columns have 0.
        _columnsNudgeEvents.put("id", TableInfo.Column(1, "id", "INTEGER", null, true, 1))
        _columnsNudgeEvents.put("bucket", TableInfo.Column(0, "bucket", "TEXT", null, true, 1))
        _columnsNudgeEvents.put("event_key", TableInfo.Column(0, "event_key", "TEXT", null, true, 1))
        _columnsNudgeEvents.put("at", TableInfo.Column(0, "at", "INTEGER", null, true, 1))
        val _foreignKeysNudgeEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNudgeEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesNudgeEvents.add(TableInfo.Index("index_nudge_events_bucket_event_key_at", false, listOf("bucket", "event_key", "at"), listOf("ASC", "ASC", "ASC")))
        val _infoNudgeEvents: TableInfo = TableInfo("nudge_events", _columnsNudgeEvents, _foreignKeysNudgeEvents, _indicesNudgeEvents)
        // The expected layout is compared with what the database really holds, including columns,
        // foreign keys and indices.
        val _existingNudgeEvents: TableInfo = TableInfo.read(db, "nudge_events")
        if (!_infoNudgeEvents.equals(_existingNudgeEvents)) {
            // The message names the entity and lists the expected and found layouts for diagnosis.
            return ValidationResult(false, "nudge_events(be.immoweb.comp.nudges.data.local.NudgeEventEntity).\n Expected:\n" + _infoNudgeEvents + "\n Found:\n" + _existingNudgeEvents)
        }
        return ValidationResult(true, null)
    }
}
