/*
 * Runs one in-app message schedule and returns how it ended. An invalid schedule records an
 * Interrupted resolution and finishes at once. A matching experiment records a Control resolution
 * instead of showing the message. Otherwise the display adapter shows the message, its outcome is
 * mapped, and the message actions run. Any exception there becomes RETRY. The coordinator's
 * onDisplayStarted and onDisplayFinished calls wrap both the control path and the display path.
 * The execution tracker is told the schedule finished unless the result is RETRY.
 */
package unnamed

import com.urbanairship.UALog
import kotlin.time.Duration.Companion.seconds

class AutomationExecuteContinuation(
    val schedule: ScheduleExperiment,
    val executor: AutomationExecutorState,
    val automationExecutor: InAppMessageAutomationExecutor,
) {

    suspend fun invokeSuspend(): ScheduleResult {
        var result: ScheduleResult
        // A schedule that is no longer valid is resolved as interrupted without being displayed
        if (!schedule.isValid) {
            UALog.i(null, ScheduleStoppedMessage(schedule))
            executor.analytics.recordEvent(
                ResolutionEvent(
                    ResolutionEvent.Resolution(ResolutionEvent.Resolution.Type.Interrupted, 0.seconds, null)
                ),
                null
            )
            // The early return skips onDisplayStarted, onDisplayFinished and the execution
            // tracker.
            return ScheduleResult.FINISHED
        }

        synchronized(automationExecutor) {
        }
        // Pairs with onDisplayFinished below. Both run on the control path and on the display
        // path.
        executor.coordinator.onDisplayStarted(executor.message)

        // The default covers the control path, which never displays and so always ends FINISHED.
        result = ScheduleResult.FINISHED
        val experiment = schedule.experimentResult
        if (experiment != null && experiment.isMatching) {
            // Experiment matched: record a control resolution instead of displaying
            UALog.i(null, ScheduleExperimentMessage(schedule))
            executor.analytics.recordEvent(
                ResolutionEvent(
                    ResolutionEvent.Resolution(
                        ResolutionEvent.Resolution.Type.Control,
                        0.seconds,
                        ResolutionEvent.DeviceInfo(experiment.channelId, experiment.contactId)
                    )
                ),
                null
            )
        } else {
            try {
                UALog.i(null, ScheduleRunMessage(schedule))
                val outcome = executor.displayAdapter.display(automationExecutor.context, executor.analytics)
                // Every ActionOutcome is mapped, so adding a value to that enum makes this when
                // fail to compile until it is handled.
                result = when (outcome) {
                    ActionOutcome.CANCEL -> ScheduleResult.CANCEL
                    ActionOutcome.FINISHED -> ScheduleResult.FINISHED
                }

                // Actions run only after display returns without throwing. An exception from
                // running them also turns the result into RETRY.
                executor.message.actions?.let { metadata ->
                    com.urbanairship.actions.k.a(
                        executor.actionRunner,
                        JsonMaps.toValueMap(metadata.a),
                        com.urbanairship.actions.a.a_2.AUTOMATION,
                        4
                    )
                }
            } catch (e: Exception) {
                UALog.e(e, ScheduleErrorMessage<Any?>(1))
                // A failed display or action run is retried instead of being marked finished.
                result = ScheduleResult.RETRY
            }
        }

        executor.coordinator.onDisplayFinished(executor.message)

        synchronized(automationExecutor) {
        }

        // A RETRY result does not call onFinished, so the schedule is not reported as finished to
        // the tracker.
        if (result != ScheduleResult.RETRY) {
            automationExecutor.executionTracker.onFinished(schedule.scheduleId)
        }

        return result
    }
}
