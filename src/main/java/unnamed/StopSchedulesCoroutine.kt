/*
 * Stops a list of schedules on an engine as a resumable coroutine. It waits for ensureStarted,
 * logs the ids, and gives every schedule a ScheduleStopUpdate built from one timestamp. Finally it
 * awaits refreshState. The label tracks the step: 0 at the start, 1 after ensureStarted, 2 inside
 * the update loop and 3 after the refresh. stopTime and remaining carry the timestamp and the
 * iterator across suspensions.
 */
package unnamed

import com.urbanairship.UALog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stops the given schedules one after another, then refreshes the engine.
 */
@CoroutineDebugMetadata(
    c = "com.urbanairship.automation.engine.AutomationEngine\$stopSchedules\$2",
    f = "AutomationEngine.kt",
    l = [192, 198, 204],
    m = "invokeSuspend",
    v = 1
)
class StopSchedulesCoroutine(
    val engine: QueueUpdate,
    val scheduleIds: ArrayList<*>,
    completion: Continuation<*>
) : SuspendLambdaBase(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * This keeps the shared timestamp, so schedules updated after a resume get the same time as
     * those updated before it.
     */
    var stopTime: Long = 0L

    var remaining: Iterator<*>? = null

    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as StopSchedulesCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StopSchedulesCoroutine(engine, scheduleIds, completion) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val engine = this.engine
        val startTime: Long
        val ids: Iterator<*>
        // States 0 and 1 share this setup. State 0 goes through ensureStarted first, while state 1
        // arrives here once ensureStarted has resumed.
        if (state == 0 || state == 1) {
            ResultChecks.throwOnFailure(result)
            if (state == 0) {
                label = 1
                if (engine.ensureStarted(this) === suspended) {
                    return suspended
                }
            }
            UALog.d(null, CancellingSchedulesMessage(scheduleIds, 0))
            // The timestamp is taken once, so with ids A, B and C all three ScheduleStopUpdates
            // carry the same startTime.
            startTime = System.currentTimeMillis()
            ids = scheduleIds.iterator()
        } else {
            if (state != 2) {
                if (state == 3) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                IllegalStates.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            startTime = stopTime
            ids = remaining as Iterator<*>
            ResultChecks.throwOnFailure(result)
        }
        var scheduleId: String
        var update: ScheduleStopUpdate
        do {
            // With an empty list the loop goes straight to refreshState. Any id that is not a
            // String makes the cast below throw.
            if (!ids.hasNext()) {
                remaining = null
                stopTime = startTime
                label = 3
                if (engine.refreshState(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            scheduleId = ids.next() as String
            update = ScheduleStopUpdate(startTime)
            remaining = ids
            stopTime = startTime
            label = 2
        } while (engine.updateSchedule(scheduleId, update, this) !== suspended)
        return suspended
    }
}
