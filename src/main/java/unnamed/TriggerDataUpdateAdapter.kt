/*
 * Binds a TriggerDataEntity to an UPDATE of automation_trigger_data that rewrites all four columns
 * of the row with the matching id.
 */
package unnamed

class TriggerDataUpdateAdapter(kind: Int) :
    CounterBase<TriggerDataEntity>(kind) {
    public override fun createQuery(): String = """
        |UPDATE `automation_trigger_data` SET `id` = ?,`triggerId` = ?,`scheduleId` = ?,`state` = ? WHERE `id` = ?
        """.trimMargin()

    public override fun bind(statement: SqlCursor, property: TriggerDataEntity) {
        // Bound at both slot 1 and slot 5, so the id column is set to its own value.
        val id: Long = property.id
        statement.bindLong(1, id)
        statement.bindText(2, property.triggerId)
        statement.bindText(3, property.scheduleId)
        val state: String? = com.urbanairship.json.f.b(property.state)
        if (state == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, state)
        }
        // Unlike the insert, 0 is not turned into NULL here. An id of 0 only matches a row whose
        // id is 0.
        statement.bindLong(5, id)
    }
}
