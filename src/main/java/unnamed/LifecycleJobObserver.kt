/*
 * Cancels job when lifecycle is destroyed; start registers the observer, release unregisters it,
 * and onEvent delegates to dispatchEvent.
 */
package unnamed

internal class LifecycleJobObserver(val lifecycle: Lifecycle, val job: Job) :
    Lifecycle2, AdLifecycleObserver {

    override fun onEvent(event: ExecuteContinuation3): Any {
        return dispatchEvent(lifecycle, event)
    }

    override fun release() {
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel(null)
    }

    override fun start() {
        lifecycle.addObserver(this)
    }
}
