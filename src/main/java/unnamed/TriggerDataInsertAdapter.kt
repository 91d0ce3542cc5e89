/*
 * Binds a TriggerDataEntity to a plain INSERT into automation_trigger_data. A duplicate key fails
 * instead of replacing the existing row.
 */
package unnamed

class TriggerDataInsertAdapter(kind: Int) :
    CounterBase<TriggerDataEntity>(kind) {
    /**
     * nullif(?, 0) stores NULL when the bound id is 0. For example, id 0 becomes NULL and id 42
     * stays 42.
     */
    public override fun createQuery(): String = """
        |INSERT INTO `automation_trigger_data` (`id`,`triggerId`,`scheduleId`,`state`) VALUES (nullif(?, 0),?,?,?)
        """.trimMargin()

    public override fun bind(statement: SqlCursor, property: TriggerDataEntity) {
        statement.bindLong(1, property.id)
        statement.bindText(2, property.triggerId)
        statement.bindText(3, property.scheduleId)
        // A null result from f.b is bound as SQL NULL.
        val state: String? = com.urbanairship.json.f.b(property.state)
        if (state == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, state)
        }
    }
}
