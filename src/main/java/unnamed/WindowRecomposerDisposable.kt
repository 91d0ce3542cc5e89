/*
 * Reference-counted release of a view's recomposer hooks.
 */
package unnamed

import android.view.View

internal class WindowRecomposerDisposable(
    val wrapper: WindowRecomposerHolder,
    val view: View
) : DisposableHandle2 {

    override fun dispose() {
        // Only the last dispose clears them: with accessCount 2, the first call leaves 1 and
        // removes nothing.
        if (--wrapper.accessCount == 0) {
            ViewCompatHelper.impl.setListener(view, null)
            ViewCallbacks.setCallback(view, null)
            view.removeOnAttachStateChangeListener(wrapper.attachListener)
        }
    }
}
