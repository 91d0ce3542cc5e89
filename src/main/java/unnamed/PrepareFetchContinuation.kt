/*
 * Captures a schedule with its prepared data, resolver and source name, and when invoked returns
 * the host's fetchForSchedule Result for them.
 */
package unnamed

class PrepareFetchContinuation(
    private val host: SchedulePreparer,
    private val schedule: ScheduleItem,
    private val scheduleData: PreparedData,
    private val currentSchedule: RequestResolver,
    private val sourceName: String,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        return host.fetchForSchedule(schedule, scheduleData, currentSchedule, sourceName)
    }
}
