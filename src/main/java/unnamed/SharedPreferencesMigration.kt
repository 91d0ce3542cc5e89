/*
 * Moves data out of a SharedPreferences file as a DataMigration step. shouldMigrate gates on the
 * caller's check and then on whether the relevant keys exist. migrate hands a view limited to
 * those keys to the migration function, and cleanUp removes them afterwards. The preferences file
 * is opened lazily on first use, so a null context fails only at that point.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesMigration<T : Any> internal constructor(
    context: Context?,
    sharedPreferencesName: String?,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: ShouldRunMigrationCheck<T>,
    private val migrate: SharedPreferencesMigrationFunction<T>,
) : DataMigration<T> {

    private val context = context

    private val preferencesName = sharedPreferencesName

    private val preferences: Lazy<SharedPreferences> =
        lazy { context!!.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE) }

    /**
     * Passing the EmptyKeys sentinel, compared by identity, yields null, which means every key in
     * the file is migrated and removed.
     */
    private val keysToMigrate: MutableSet<String>? =
            if (keysToMigrate === EmptyKeys) {
                null
            } else {
                keysToMigrate.toMutableSet()
            }

    override suspend fun shouldMigrate(currentData: T): Boolean {
        if (!shouldRunMigration.invoke(currentData)) {
            return false
        }

        val prefs: SharedPreferences =
            preferences.value

        // With a key set, any one present key triggers migration; with null, any entry at all
        // does.
        return keysToMigrate?.any { prefs.contains(it) } ?: prefs.all.isNotEmpty()
    }

    override suspend fun migrate(currentData: T): T =
        migrate.invoke(SharedPrefsView(preferences.value, keysToMigrate), currentData)

    override suspend fun cleanUp() {
        val prefs: SharedPreferences =
            preferences.value
        val editor: SharedPreferences.Editor = prefs.edit()

        keysToMigrate?.forEach { editor.remove(it) } ?: editor.clear()
        val didClear = editor.commit()

        if (didClear) {
            // This reads the same preferences instance after the commit, and the file is deleted
            // only when nothing else is left in it.
            val isPreferencesEmpty = preferences.value.all.isEmpty()
            if (isPreferencesEmpty && context != null && preferencesName != null) {
                context.deleteSharedPreferences(preferencesName)
            }

            // Emptying the set makes later shouldMigrate calls return false, because any over an
            // empty set is false.
            keysToMigrate?.clear()
        } else {
            Logger.warn("Unable to delete migrated keys from SharedPreferences.")
        }
    }
}
