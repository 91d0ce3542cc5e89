/*
 * Decides whether a schedule needs preparing: only in-app message data, whether direct or
 * deferred, needs it, and action data never does.
 */
package unnamed

fun shouldPrepare(schedule: ScheduleItem): Boolean {
    return when (val data = schedule.data) {
        is ScheduleItem.Data.Actions -> false
        is ScheduleItem.Data.Deferred -> when (data.deferred.type) {
            DeferredData.Type.IN_APP_MESSAGE -> true
            DeferredData.Type.ACTIONS -> false
        }
        is ScheduleItem.Data.InAppMessage -> true
    }
}
