/*
 * Rewrites every column of the constraints row found by the entity's id, with a null constraintId
 * bound as NULL.
 */
package unnamed

class ConstraintUpdateAdapter(kind: Int) : CounterBase<ConstraintEntity>(kind) {

    override fun createQuery(): String =
        "UPDATE OR ABORT `constraints` SET `id` = ?,`constraintId` = ?,`count` = ?,`range` = ? WHERE `id` = ?"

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
        // The fifth parameter is the WHERE key; it is the same id, so the row keeps its id.
        statement.bindLong(5, entity.id.toLong())
    }
}
