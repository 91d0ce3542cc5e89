/*
 * Decides from its configured key set whether a preferences migration should run.
 */
package unnamed

internal class ShouldRunMigrationCheck(
    private val keys: Set<String>
) {
    operator fun invoke(preferences: StoredPreferences): Boolean {
        val preferencesMap = preferences.asMap()

        val currentKeys = preferencesMap.keys.map { it.name }

        return when {
            // Identity with the shared all-keys set always runs.
            keys === MigrationDefaults.allKeys -> true

            keys.isEmpty() -> false

            else -> keys.any { key -> key !in currentKeys }
        }
    }
}
