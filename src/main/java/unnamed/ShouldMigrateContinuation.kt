/*
 * Ignores the incoming result and asks the migration whether to migrate, passing null.
 */
package unnamed

class ShouldMigrateContinuation(private val migration: SharedPreferencesMigration<Any?>) {

    suspend fun invokeSuspend(result: Any?): Boolean {
        return migration.shouldMigrate(null)
    }
}
