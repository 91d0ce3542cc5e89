/*
 * Adds an index on workspec.period_start_time. IF NOT EXISTS makes running it again harmless.
 * MIGRATION_7_8 is the ready-made instance for schema version 7 to 8.
 */
package unnamed

class WorkSpecIndexMigration(startVersion: Int, endVersion: Int) : SchemaMigration(startVersion, endVersion) {
    override fun migrate(db: SupportDatabase) {
        db.executeSql(
            "\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    "
        )
    }

    companion object {
        @JvmField
        val MIGRATION_7_8 = WorkSpecIndexMigration(7, 8)
    }
}
