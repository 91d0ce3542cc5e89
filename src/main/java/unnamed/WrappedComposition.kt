/*
 * Ties a composition to a view tracker and a lifecycle. ON_DESTROY disposes it, and ON_CREATE
 * applies the stored content again unless the composition is already disposed. setContent wraps
 * the content in a ViewLifecycleHandler and hands it to the tracker's setOnReadyForComposition.
 * The first dispose clears the view tag, removes the lifecycle observer and releases the ready
 * handle's registration.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class WrappedComposition(
    val view: ViewAttachedTracker,
    private val composition: UnderlyingComposition
) : ManagedComposition, LifecycleEventObserver {
    var disposed = false
        private set
    var lifecycle: Lifecycle? = null
    var content: @Composable () -> Unit = {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose()
        } else if (event == Lifecycle.Event.ON_CREATE) {
            if (!disposed) {
                setContent(this.content)
            }
        }
    }

    override fun dispose() {
        if (!disposed) {
            disposed = true
            view.view.setTag(R.id.wrapped_composition_tag, null)
            val lc = lifecycle
            if (lc != null) {
                lc.removeObserver(this)
            }
            this.lifecycle = null
            val inspectAsTree = view.readyHandle
            if (inspectAsTree != null) {
                inspectAsTree.registration.release()
            }
            view.readyHandle = null
        }
        // This call sits outside the guard, so every dispose call reaches the underlying
        // composition, not just the first.
        composition.dispose()
    }

    override fun setContent(content: @Composable () -> Unit) {
        val kpAsFunction2 = ViewLifecycleHandler(1, this, content)

        view.setOnReadyForComposition(kpAsFunction2)
    }
}
