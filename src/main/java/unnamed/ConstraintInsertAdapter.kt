/*
 * Inserts a constraints row, binding id, constraintId (NULL when absent), count and range in
 * column order.
 */
package unnamed

class ConstraintInsertAdapter(kind: Int) : CounterBase<ConstraintEntity>(kind) {

    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `constraints` (`id`,`constraintId`,`count`,`range`) VALUES (nullif(?, 0),?,?,?)"

    override fun bind(statement: SqlCursor, entity: ConstraintEntity) {
        statement.bindLong(1, entity.id.toLong())
        val constraintId = entity.constraintId
        if (constraintId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, constraintId)
        }
        statement.bindLong(3, entity.count.toLong())
        statement.bindLong(4, entity.range)
    }
}
