/*
 * Merges the entries of a shared-preferences file into a preferences snapshot, and any key the
 * snapshot already holds keeps its current value. For example, with a file holding a=1 and b="x"
 * and a snapshot holding a, only b is added, as a string key.
 */
package unnamed

public suspend fun SharedPreferencesMigrationFunction(
    sharedPrefsView: SharedPrefsView,
    currentData: PreferencesSnapshot,
): MutablePreferences {
    // These names are the keys that migration must not overwrite.
    val excludedKeys = currentData.asMap().keys.map { it.name }

    // A null keys list means every entry in the file is migrated. Set values are copied with toSet
    // so the result does not share the file's set.
    val dataMap = sharedPrefsView.preferenceFile.all
        .filter { sharedPrefsView.keys == null || it.key in sharedPrefsView.keys }
        .mapValues { v ->
            when (val value = v.value) {
                is Set<*> -> value.toSet()
                else -> value
            }
        }

    val newData = dataMap.filter { it.key !in excludedKeys }

    val mutablePreferences = MutablePreferences(currentData.asMap().toMutableMap(), false)

    newData.forEach {
        // Picks the typed key from the value's runtime type. Values of any other type are dropped.
        when (it.value) {
            is Boolean -> mutablePreferences[booleanPreferencesKey(it.key)] = it.value as Boolean
            is Float -> mutablePreferences[floatPreferencesKey(it.key)] = it.value as Float
            is Int -> mutablePreferences[intPreferencesKey(it.key)] = it.value as Int
            is Long -> mutablePreferences[longPreferencesKey(it.key)] = it.value as Long
            is String -> mutablePreferences[stringPreferencesKey(it.key)] = it.value as String
            is Set<*> -> mutablePreferences[stringSetPreferencesKey(it.key)] = it.value as Set<String>
            else -> {}
        }
    }

    return MutablePreferences(mutablePreferences.asMap().toMutableMap(), true)
}
