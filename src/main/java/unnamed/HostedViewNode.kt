/*
 * Defines a model-backed view node that does not build its own view: createView hands the same
 * context, environment and render context to another ViewNode's buildView and returns that view.
 * Every other constructor argument goes straight to ModelViewNode.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * A node whose view is created by another node, [viewFactory].
 */
internal class HostedViewNode(
	spec: HostedViewSpec,
	val viewFactory: ViewNode<*, *, *>,
	slot: ViewSlot,
	otherSlot: ViewSlot,
	updates: ValueStream<ScreenState.Update>,
	scene: Scene,
	screenModifications: ScreenModifications,
) : ModelViewNode<View, HostedViewSpec>(
	spec,
	slot,
	otherSlot,
	updates,
	scene,
	screenModifications
) {

	override fun createView(
		context: Context,
		environment: HostEnvironment,
		renderContext: RenderContext
	): View {
		return viewFactory.buildView(context, environment, renderContext)
	}
}
