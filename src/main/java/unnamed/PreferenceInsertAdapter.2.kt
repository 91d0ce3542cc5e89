package unnamed

class PreferenceInsertAdapter(listSize: Int
                        ) : InsertionAdapter<Preference>(listSize) {
    override fun createQuery(): String {
        // An existing row with the same key is replaced, so setPreference overwrites rather than
        // fails.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
    }

    override fun bind(statement: SqlCursor, value: Preference) {
        // Bind indexes are 1-based and follow the column order in the query.
        statement.bindText(1, value.key)
        statement.bindLong(2, value.longValue)
    }
}
