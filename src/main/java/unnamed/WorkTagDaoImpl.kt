/*
 * Reads and writes tags attached to work specs. An insertion adapter supplies the insert statement
 * and binds each tag row, and both the insert and the lookup by spec id run through
 * DatabaseExecutor on the shared database.
 */
package unnamed

class WorkTagDaoImpl(val database: SqlDatabase) : WorkTagDao {
    val __insertAdapterOfWorkTag = object : InsertionAdapter<WorkTag>(10) {
        override fun createQuery(): String {
            // Because of OR IGNORE, an insert that breaks a uniqueness constraint is silently
            // skipped instead of raising an error.
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
        }

        override fun bind(statement: QueryCursor, entity: WorkTag) {
            // Parameter indices start at 1 and follow the column order in the insert statement:
            // tag first, then work_spec_id.
            statement.bindString(1, entity.tag)
            statement.bindString(2, entity.workSpecId)
        }
    }

    public override fun insertWorkTag(workTag: WorkTag) {
        DatabaseExecutor.execute(
            database,
            false,
            true,
            IndexedBiLambda(
                1,
                this@WorkTagDaoImpl,
                workTag
            )
        )
    }

    public override fun getTagsForWorkSpecId(id: String): List<String> {
        return DatabaseExecutor.execute(
            database,
            true,
            false,
            IndexedStringLambda(
                id,
                3
            )
        ) as List<String>
    }
}
