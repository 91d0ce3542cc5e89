/*
 * Decides how an interrupted schedule resumes. A schedule that is not a message finishes at once,
 * and a message whose display content asks for a retry is retried. Otherwise the message's adapter
 * receives an interrupted result with zero display time, the asset cache is called with the
 * experiment id, and the schedule finishes.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class InAppAutomationExecutor(
    val context: Context,
    val retryPolicy: AssetCache,
    val messageStorage: MessageAdapterFactory,
    val permissionsManager: PermissionsHandler,
) {

    /**
     * The supervisor job keeps one failed child coroutine from cancelling the others in this
     * scope.
     */
    val scope = CoroutineScope(SharedDispatchers.io + SupervisorJob())

    /**
     * Processes triggered schedule interruption job.
     *
     * @param scheduleItem Interrupted schedule.
     */
    suspend fun handleInterruption(
        scheduleItem: ScheduleItem,
        experiment: ScheduleExperiment,
    ): InterruptedBehavior {
        val scheduleStartTimeStamp = (scheduleItem.data as? ScheduleItem.Data.InAppMessageData)
            ?: return InterruptedBehavior.FINISH

        if (scheduleStartTimeStamp.message.displayContent.shouldRetry()) {
            return InterruptedBehavior.RETRY
        }

        // This cast repeats the check at the start of the method and cannot fail here.
        val adapter = messageStorage
            .create(
                (scheduleItem.data as ScheduleItem.Data.InAppMessageData).message,
                experiment
            )

        // The interruption is reported as an interrupted resolution with no display time.
        val reason = DisplayResult.Details.Reason.Interrupted
        adapter.onResult(
            DisplayResult(DisplayResult.Details(reason, 0.toDuration(DurationUnit.SECONDS))),
            null
        )

        retryPolicy.runOnDispatcher(experiment.id)

        return InterruptedBehavior.FINISH
    }
}
