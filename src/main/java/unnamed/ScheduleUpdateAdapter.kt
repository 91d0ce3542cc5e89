/*
 * Binds a ScheduleEntity to an UPDATE OR ABORT on schedules that rewrites all ten columns of the
 * row matching scheduleId. There are eleven placeholders. Slots 1 to 10 repeat the insert
 * adapter's column order and null handling. Slot 11 is the WHERE key. OR ABORT makes SQLite abort
 * the statement on a constraint conflict.
 */
package unnamed

class ScheduleUpdateAdapter(kind: Int) : CounterBase<ScheduleEntity>(kind) {
    public override fun createQuery(): String = """
        |UPDATE OR ABORT `schedules` SET `scheduleId` = ?,`group` = ?,`executionCount` = ?,`preparedScheduleInfo` = ?,`schedule` = ?,`scheduleState` = ?,`scheduleStateChangeDate` = ?,`triggerInfo` = ?,`triggerSessionId` = ?,`associatedData` = ? WHERE `scheduleId` = ?
        """.trimMargin()

    public override fun bind(statement: SqlCursor, property: ScheduleEntity) {
        // Read once and bound at both slot 1 and slot 11. Since the SET value equals the WHERE
        // value, the key itself never changes.
        val scheduleId: String = property.scheduleId
        statement.bindText(1, scheduleId)
        val group: String? = property.group
        if (group == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, group)
        }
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
        // If no row has this scheduleId, the update changes zero rows.
        statement.bindText(11, scheduleId)
    }
}
