/*
 * Disposal handle that first detaches the observer from the outer owner's lifecycle and then
 * disposes any state effect stored in the shared holder. If the holder is still empty, only the
 * observer is removed.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LifecycleStateDisposable(
    private val outerLifecycleOwner: LifecycleOwner,
    private val observer: StateLifecycleObserver,
    private val holder: Ref.ObjectRef<StateLifecycleDisposable?>
) : DisposableHandle2 {
    override fun dispose() {
        outerLifecycleOwner.lifecycle.removeObserver(observer)
        holder.element?.disposeStateEffect()
    }
}
