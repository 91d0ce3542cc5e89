package unnamed

class PreferenceInsertAdapter(count: Int) : CounterBase<PreferenceEntity>(count) {
    override fun bind(
        statement: SqlCursor,
        entity: PreferenceEntity
    ) {
        statement.bindText(index = 1, value = entity.key)
        val value = entity.value
        // A null value is bound as SQL NULL, not as text, so `value` stays nullable in the row.
        if (value == null) {
            statement.bindNull(index = 2)
        } else {
            statement.bindText(index = 2, value = value)
        }
        // lazy is stored as an integer, 1 for true and 0 for false.
        statement.bindLong(index = 3, value = if (entity.lazy) 1L else 0L)
    }

    override fun createQuery(): String {
        // OR REPLACE overwrites any existing row with the same `_id`.
        return "INSERT OR REPLACE INTO `preferences` (`_id`,`value`,`lazy`) VALUES (?,?,?)"
    }
}
