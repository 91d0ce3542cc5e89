/*
 * Deletes the constraints row whose id matches the entity's id, which is bound as the only
 * parameter.
 */
package unnamed

class ConstraintDeleteAdapter(kind: Int) : CounterBase<ConstraintEntity>(kind) {

    override fun createQuery(): String =
        "DELETE FROM `constraints` WHERE `id` = ?"

    override fun bind(statement: SqlCursor, entity: ConstraintEntity) {
        statement.bindLong(1, entity.id.toLong())
    }
}
