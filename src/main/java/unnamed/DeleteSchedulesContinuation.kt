/*
 * Soft-deletes the given schedule IDs through the database's automation store.
 */
package unnamed

internal suspend fun deleteSchedules(database: AutomationDatabase, scheduleIds: List<String>) {
    database.automationStore.r().softDelete(scheduleIds)
}
