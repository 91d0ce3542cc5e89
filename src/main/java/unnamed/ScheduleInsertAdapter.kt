/*
 * Binds a ScheduleEntity to the ten placeholders of an INSERT OR REPLACE into schedules. On a
 * uniqueness conflict, SQLite deletes the existing row and inserts this one instead of failing.
 * Several fields are passed through com.urbanairship.json.f.b and bound as text. A null result,
 * like a null group or triggerSessionId, is bound as SQL NULL.
 */
package unnamed

class ScheduleInsertAdapter(kind: Int) :
    CounterBase<ScheduleEntity>(kind) {
    /**
     * The column order here must match the 1-based indices used in bind. Adding a column means
     * changing both places.
     */
    public override fun createQuery(): String = """
        |INSERT OR REPLACE INTO `schedules` (`scheduleId`,`group`,`executionCount`,`preparedScheduleInfo`,`schedule`,`scheduleState`,`scheduleStateChangeDate`,`triggerInfo`,`triggerSessionId`,`associatedData`) VALUES (?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()

    /**
     * Indices 1 to 10 follow the column list in createQuery. scheduleId and scheduleState are
     * bound without a null check.
     */
    public override fun bind(statement: SqlCursor, property: ScheduleEntity) {
        statement.bindText(1, property.scheduleId)
        val group: String? = property.group
        if (group == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, group)
        }
        // The Int count is widened because bindLong is the only integer binder used here.
        statement.bindLong(3, property.executionCount.toLong())
        val preparedScheduleInfo: String? = com.urbanairship.json.f.b(property.preparedScheduleInfo)
        if (preparedScheduleInfo == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, preparedScheduleInfo)
        }
        val schedule: String? = com.urbanairship.json.f.b(property.schedule)
        if (schedule == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, schedule)
        }
        statement.bindText(6, property.scheduleState)
        statement.bindLong(7, property.scheduleStateChangeDate)
        val triggerInfo: String? = com.urbanairship.json.f.b(property.triggerInfo)
        if (triggerInfo == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, triggerInfo)
        }
        val triggerSessionId: String? = property.triggerSessionId
        if (triggerSessionId == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, triggerSessionId)
        }
        val associatedData: String? = com.urbanairship.json.f.b(property.associatedData)
        if (associatedData == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, associatedData)
        }
    }
}
