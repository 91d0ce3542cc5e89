/*
 * Sets Compose content as a host's screen content. It reuses a ComposeView that is already the
 * first child of the window's content frame, or else creates one. For a new view, it registers the
 * host as lifecycle, ViewModel-store and saved-state owner on the decor view wherever none is
 * found, then adds the view at wrap-content size.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

object ComposeContentHelper {
    val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    fun ComponentHost.setContentCompose(
        content: @Composable () -> Unit,
    ) {
        val existingComposeView =
            window.decorView.findViewById<ViewGroup>(android.R.id.content)
                .getChildAt(0) as? ComposeView

        if (existingComposeView != null) with(existingComposeView) {
            // A null parent context makes the view run its own root composition instead of joining
            // another one.
            setParentCompositionContext(null)
            setContent(content)
        } else ComposeView(this).apply {
            setParentCompositionContext(null)
            setContent(content)
            window.decorView.run {
                // These tags are set before setContentView below, because a ComposeView looks up
                // these owners in the view tree when it is attached.
                if (findTreeOwner() == null) {
                    setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this@setContentCompose)
                }
                if (findViewModelStoreOwner() == null) {
                    setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this@setContentCompose)
                }
                if (findSavedStateOwner() == null) {
                    setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this@setContentCompose)
                }
            }
            setContentView(this, WRAP_CONTENT_PARAMS)
        }
    }
}
