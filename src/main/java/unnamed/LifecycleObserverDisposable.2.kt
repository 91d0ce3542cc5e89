package unnamed

import kotlin.jvm.internal.Ref

/**
 * A [DisposableHandle2] that removes [observer] from the lifecycle of [outerLifecycleOwner] and
 * disposes of the effect held in [holder], if any.
 */
class LifecycleObserverDisposable(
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
