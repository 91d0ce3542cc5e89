/*
 * Binds PreferenceEntity fields to a three-column INSERT OR REPLACE statement on the preferences
 * table. The nested LongPreference does the same for key and long-value pairs in the Preference
 * table. On a uniqueness conflict, SQLite replaces the existing row instead of failing.
 */
package unnamed

class PreferenceInsertAdapter(count: Int) : CounterBase<PreferenceEntity>(count) {
    /**
     * Parameters are 1-based and follow the column order of createQuery: the key goes into _id,
     * then value, then lazy.
     */
    override fun bind(
        statement: SqlCursor,
        entity: PreferenceEntity
    ) {
        statement.bindText(index = 1, value = entity.key)
        val value = entity.value
        // A null value is bound as SQL NULL instead of text.
        if (value == null) {
            statement.bindNull(index = 2)
        } else {
            statement.bindText(index = 2, value = value)
        }
        // The flag is stored as an integer, so lazy = true is written as 1 and false as 0.
        statement.bindLong(index = 3, value = if (entity.lazy) 1L else 0L)
    }

    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `preferences` (`_id`,`value`,`lazy`) VALUES (?,?,?)"
    }

    /**
     * The binding order here must match the key, long_value column list of its own query.
     */
    class LongPreference(listSize: Int
                            ) : InsertionAdapter<Preference>(listSize) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
        }

        override fun bind(statement: SqlCursor, value: Preference) {
            statement.bindText(1, value.key)
            statement.bindLong(2, value.value)
        }
    }
}
