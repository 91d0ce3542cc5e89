/*
 * ViewNode whose view is a FragmentHostView built with this node and the environment, with its id
 * set to viewId. Binding launches a ViewBindingJob in scope only when the hosted screen's
 * visibility passes isVisible; otherwise binding does nothing.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

internal class ViewHostNode(
	container: ViewRef,
	scene: Scene,
	screenModifications: ScreenModifications
) : ViewNode<View, ViewRef, Any?>(container, scene,
	screenModifications
) {

	var args: Bundle? = null

	override fun createView(context: Context, environment: HostEnvironment, renderContext: RenderContext): View {
		return FragmentHostView(context, this, environment).apply {
			id = viewId
		}
	}

	override fun bindView(view: View) {
		// Throws ClassCastException if the view was not created by createView above.
		val hostView = view as FragmentHostView
		// The model must be a HostedScreenModel, or this cast throws.
		if (isVisible((model as HostedScreenModel).screen.visibility)) {
			scope.launch(block = ViewBindingJob(hostView, this, null))
		}
	}
}
