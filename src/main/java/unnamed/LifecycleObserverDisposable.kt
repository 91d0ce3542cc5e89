package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Stops observing the [owner]'s lifecycle and moves [stateHolder] to the state that follows
 * [Lifecycle.Event.ON_DESTROY].
 */
class LifecycleObserverDisposable(
    val owner: LifecycleOwner?,
    val observer: StateObserver,
    val stateHolder: LifecycleOwnerImpl,
) : DisposableHandle2 {
    override fun dispose() {
        // With a null owner, removal is skipped but the state holder is still moved to the
        // destroyed state.
        owner?.lifecycle?.removeObserver(observer)
        // ON_DESTROY.targetState is DESTROYED; updateState runs after this so it sees the new
        // state.
        stateHolder.currentState = Lifecycle.Event.ON_DESTROY.targetState
        stateHolder.updateState()
    }
}
