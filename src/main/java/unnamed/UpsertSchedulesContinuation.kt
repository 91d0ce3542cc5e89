package unnamed

/**
 * Upserts the schedules with the given identifiers through the automation store.
 *
 * @param schedules The identifiers of the schedules.
 * @param transform Builds the value to store from an identifier and its current value.
 */
internal suspend fun SerialAccessAutomationStore.upsertSchedules(
    schedules: List<String>,
    transform: (String, ScheduleData?) -> ScheduleData
) = automationStore.r().e(schedules, transform)
