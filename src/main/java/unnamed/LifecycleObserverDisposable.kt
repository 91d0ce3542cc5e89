package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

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

    /**
     * A [DisposableHandle2] that removes [observer] from the lifecycle of [outerLifecycleOwner] and
     * disposes of the effect held in [holder], if any.
     */
    class EffectDisposable(
        private val outerLifecycleOwner: LifecycleOwner,
        private val observer: LifecycleObserverImpl,
        private val holder: Ref.ObjectRef<LifecycleDisposable?>
    ) : DisposableHandle2 {
        override fun dispose() {
            // Removing the observer first stops further events from reaching an effect that is about
            // to be disposed.
            outerLifecycleOwner.lifecycle.removeObserver(observer)
            // The holder may still be empty if no effect was ever created.
            holder.element?.disposeEffect()
        }
    }
}
