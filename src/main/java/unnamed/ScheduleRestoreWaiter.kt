/*
 * Reports whether a restore tracker state is RESTORED; a null state gives false.
 */
package unnamed

class ScheduleRestoreWaiter {
    suspend operator fun invoke(event: ScheduleRestoreTracker.State?): Boolean {
        return event == ScheduleRestoreTracker.State.RESTORED
    }
}
