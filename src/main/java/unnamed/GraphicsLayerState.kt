/*
 * Holds layer transforms that default to unit scale, zero translation and rotation, and a
 * Quad.CENTER transform origin.
 */
package unnamed

class GraphicsLayerState {
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var rotationZ = 0f
    var rotationX = 0f
    var rotationY = 0f
    var cameraDistance = 8.0f

    init {
        val marker = Quad.INIT_MARKER
    }

    var transformOrigin = Quad.CENTER
}
