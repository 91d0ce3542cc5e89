/*
 * Cancels the loaded schedules whose kind matches the given type. The engine is started first. The
 * matching ids are then cancelled in both the store and the event queue, and the result is
 * persisted.
 */
package unnamed

import com.urbanairship.UALog

internal suspend fun AutomationEngine.cancelSchedulesOfType(type: ScheduleItem.Type) {
    ensureStarted()

    UALog.d { "Cancelling schedules with type $type" }

    val scheduleIds = loadSchedules()
        .mapNotNull {
            // The when must cover every Kind, so a new kind needs a branch here.
            when (it.kind) {
                is ScheduleItem.Kind.Actions -> it.id.takeIf { type == ScheduleItem.Type.ACTIONS }
                is ScheduleItem.Kind.Deferred -> it.id.takeIf { type == ScheduleItem.Type.DEFERRED }
                is ScheduleItem.Kind.InAppMessage -> it.id.takeIf { type == ScheduleItem.Type.IN_APP_MESSAGE }
            }
        }

    store.cancelSchedules(scheduleIds = scheduleIds)
    eventQueue.cancelSchedules(scheduleIds = scheduleIds)

    persist()
}
