/*
 * Inserts an occurrences row, binding id, parentConstraintId (NULL when absent) and timeStamp in
 * column order.
 */
package unnamed

class OccurrenceInsertAdapter(kind: Int) : CounterBase<OccurrenceEntity>(kind) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `occurrences` (`id`,`parentConstraintId`,`timeStamp`) VALUES (nullif(?, 0),?,?)"

    override fun bind(statement: SqlCursor, entity: OccurrenceEntity) {
        statement.bindLong(1, entity.id.toLong())
        val parentConstraintId = entity.parentConstraintId
        if (parentConstraintId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, parentConstraintId)
        }
        statement.bindLong(3, entity.timeStamp.toLong())
    }
}
