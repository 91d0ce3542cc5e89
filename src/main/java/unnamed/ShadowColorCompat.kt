/*
 * Reads and writes the ambient and spot shadow colors of a RenderNode by forwarding each call to
 * the node's own accessors.
 */
package unnamed

import android.view.RenderNode

object ShadowColorCompat {
    fun getAmbientShadowColor(renderNode: RenderNode): Int =
        renderNode.ambientShadowColor

    fun setAmbientShadowColor(renderNode: RenderNode, color: Int) {
        renderNode.setAmbientShadowColor(color)
    }

    fun getSpotShadowColor(renderNode: RenderNode): Int =
        renderNode.spotShadowColor

    fun setSpotShadowColor(renderNode: RenderNode, color: Int) {
        renderNode.setSpotShadowColor(color)
    }
}
