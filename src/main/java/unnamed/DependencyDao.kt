/*
 * Room data access for the Dependency table, which links a work spec id to its prerequisite ids.
 * Each query prepares its SQL, binds the id at position 1 and closes the statement through use.
 * Reads go through RoomCalls.perform with the flags true, false and the insert with false, true.
 * The nested adapter supplies the insert SQL and column binding.
 */
package unnamed

class DependencyDao(
    val database: AppDatabase
) : DependencyQueries {

    val insertAdapter: DependencyInsertionAdapter = DependencyInsertionAdapter(10)

    /**
     * True when any row names id as a prerequisite, that is, when other work depends on it.
     */
    override fun hasDependents(id: String): Boolean {
        val sql = "SELECT COUNT(*) > 0 FROM Dependency WHERE prerequisite_id=?"
        return RoomCalls.perform(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, id)
                // COUNT(*) > 0 always yields one row holding 0 or 1. For example, two rows with
                // prerequisite_id "a" give COUNT 2, so the row holds 1 and the method returns
                // true.
                statement.step() && statement.getLong(0) != 0L
            }
        }
    }

    /**
     * INSERT OR IGNORE skips a row that breaks a table constraint, such as a duplicate key,
     * instead of failing the call.
     */
    override fun insertDependency(dependency: Dependency) {
        RoomCalls.perform(database, false, true) { connection ->
            insertAdapter.insert(connection, dependency)
        }
    }

    override fun hasPrerequisites(workSpecId: String): Boolean {
        val sql = "SELECT COUNT(*)>0 FROM Dependency WHERE work_spec_id=?"
        return RoomCalls.perform(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, workSpecId)
                statement.step() && statement.getLong(0) != 0L
            }
        }
    }

    /**
     * Returns an empty list when the work spec has no prerequisites. Rows come in whatever order
     * SQLite returns, since there is no ORDER BY.
     */
    override fun getPrerequisites(workSpecId: String): List<String> {
        val sql = "SELECT prerequisite_id FROM Dependency WHERE work_spec_id=?"
        return RoomCalls.perform(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, workSpecId)
                val columnIndex = 0
                val listBuilder = ArrayList<String>()
                while (statement.step()) {
                    listBuilder.add(statement.getText(columnIndex))
                }
                listBuilder
            }
        }
    }

    class DependencyInsertionAdapter(size: Int) : EntityInsertAdapter(size) {
        override fun createQuery(): String {
            return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"
        }

        override fun bind(statement: SqlCursor, entity: Any) {
            val source = entity as Dependency
            // The positions 1 and 2 must match the column order in createQuery.
            statement.bindText(1, source.workSpecId)
            statement.bindText(2, source.prerequisiteId)
        }
    }

}
