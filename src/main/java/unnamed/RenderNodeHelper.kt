/*
 * Provides a static wrapper that drops the recorded display list of a RenderNode.
 */
package unnamed

import android.view.RenderNode

object RenderNodeHelper {
	@JvmStatic
	fun discardDisplayList(node: RenderNode) {
		node.discardDisplayList()
	}
}
