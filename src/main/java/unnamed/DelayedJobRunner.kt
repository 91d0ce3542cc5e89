/*
 * LiveData that ties a pending run to its active state. Becoming active cancels any scheduled job
 * and starts the deferred run if it has not started yet. Becoming inactive schedules a job on the
 * immediate main dispatcher. Both paths share the job and deferred fields of the DelayedRun, so
 * each activation cancels what the last deactivation scheduled.
 */
package unnamed

class DelayedJobRunner<T> : MediatedLiveData<T>() {

    @JvmField
    var pendingRun: DelayedRun<T>? = null

    override fun onActive() {
        super.onActive()

        val delayedRun = pendingRun
        if (delayedRun != null) {
            delayedRun.job?.cancel(null)
            delayedRun.job = null
            // The deferred run is launched at most once; later activations only cancel the
            // scheduled job.
            if (delayedRun.deferred == null) {
                delayedRun.deferred = Core.launch(
                    delayedRun.scope,
                    null,
                    null,
                    PendingRunJob(delayedRun, null),
                    3
                )
            }
        }
    }

    override fun onInactive() {
        super.onInactive()

        val delayedRun = pendingRun
        if (delayedRun != null) {
            if (delayedRun.job == null) {
                delayedRun.job = Core.launch(
                    delayedRun.scope,
                    MainDispatcherHolder.dispatcher.immediate(),
                    null,
                    ScheduledRunJob(delayedRun, null, 0),
                    2
                )
                return
            }
            // Reached only when a job is already scheduled while going inactive.
            IllegalStateHandler.fail("Cancel call cannot happen without a maybeRun")
        }
    }

    suspend fun await() {}
}
