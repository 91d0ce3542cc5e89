/*
 * Single-method contract that accepts a ScheduleLocator for remote scheduling.
 */
package unnamed

interface Scheduler {
    fun sendToRemoteScheduler(locator: ScheduleLocator)
}
