/*
 * Stores preferences in AppDatabase through DatabaseCalls.perform: setPreference runs a
 * PreferenceInsert and getLongValue a KeyedQuery, each passing opposite boolean flags, and the
 * read result is cast to Long?.
 */
package unnamed

class PreferenceStore(
    @JvmField val db: AppDatabase
    ) : PreferenceRepository {

    override fun setPreference(preference: Preference) {
        DatabaseCalls.perform(
            db,
            false,
            true,
            PreferenceInsert(this, preference),
        )
    }

    override fun getLongValue(key: String): Long? = DatabaseCalls.perform(
        db,
        true,
        false,
        KeyedQuery(key, 1),
    ) as Long?

    @JvmField
    val insertAdapter = PreferenceInsertAdapter(10)
}
