/*
 * Stores and looks up WorkName rows that pair a name with a work spec id. Inserts run as a write
 * through DbAccess.perform with a MultiCaseFunction, and getWorkNames runs a WorkNameQuery read
 * and casts its result to strings.
 */
package unnamed

class WorkNameDao(@JvmField val database: WorkDatabase ):
        WorkNameDaoContract  {

    @JvmField
    val insertionAdapter = WorkNameInsertionAdapter(10);

    class WorkNameInsertionAdapter(i: Int) : InsertStatementAdapter<WorkNameRecord>(i) {
        override fun bind(statement: SqlCursor, entity: WorkNameRecord) {
            // Parameter positions 1 and 2 follow the column order in createQuery.
            statement.bindString(1, entity.name);
            statement.bindString(2, entity.workSpecId);
        }

        override fun createQuery(): String {
            // With OR IGNORE, a row that breaks a uniqueness constraint is skipped instead of
            // raising an error.
            return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)"
        }

    }


    override fun insert(workName: WorkNameRecord) {
            var insertCall = MultiCaseFunction(2,this,workName);
            DbAccess.perform(database, false, true, insertCall);
        }



    override fun getWorkNames(name: String): List<String> {
            var query = WorkNameQuery(name);
            return (DbAccess.perform(database, true, false, query) as List<String>);
        }


}
