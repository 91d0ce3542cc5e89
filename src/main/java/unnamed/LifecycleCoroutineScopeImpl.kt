/*
 * Coroutine scope whose context is cancelled when its lifecycle reaches DESTROYED.
 */
package unnamed

internal class LifecycleCoroutineScopeImpl(val lifecycle: Lifecycle, override val coroutineContext: Cache2) :
    AbstractSource(), LifecycleEventObserver {
    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            JobUtils.cancel(coroutineContext, null)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so this fires only once destroyed; the observer is
        // removed before cancelling.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            JobUtils.cancel(coroutineContext, null)
        }
    }
}
