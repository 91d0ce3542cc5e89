/*
 * Counts resumed activities and reports ON_RESUME through a shared LifecycleStateRegistry when the
 * count goes from zero to one, so the registry's observers see a single resume for the whole app.
 */
package unnamed

import android.os.Handler

object ActivityTracker : LifecycleOwner {
    private var startedCounter = 0
    private var resumedCounter = 0
    /**
     * Starts true so that the very first resume dispatches ON_RESUME.
     */
    private var pauseSent = true
    private var stopSent = true
    private var handler: Handler? = null
    private val registry = LifecycleStateRegistry(this, true)
    private val delayedPauseRunnable = DispatchRunnable(this, 1)

    private val initializationListener = ActivityTrackerHelper()

    fun activityResumed() {
        resumedCounter++
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                pauseSent = false
            } else {
                // No pause has been dispatched yet, so the queued delayedPauseRunnable is removed
                // and the lifecycle stays resumed without a new event.
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    override fun getLifecycle() = registry
}
