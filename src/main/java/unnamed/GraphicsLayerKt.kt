/*
 * Helpers that append a graphics layer element to a Modifier2 chain through then2, built either
 * from a LayerScope block or from fixed transform and shadow values.
 */
package unnamed

object GraphicsLayerKt {
    @JvmField
    var sharedPaint: LayerPaint? = null

    fun applyBlock(
        self: Modifier2,
        block: LayerScope.() -> Unit
    ): Modifier2 = self.then2(ModifierElementWrapper(block))

    /**
     * Translation, x and y rotation, render effect and compositing strategy are fixed at 0 or null
     * and camera distance at 8; only the listed parameters vary.
     */
    fun graphicsLayer(
        self: Modifier2,
        scaleX: Float = 1f,
        scaleY: Float = 1f,
        alpha: Float = 1f,
        shadowElevation: Float = 0.0f,
        rotationZ: Float = 0.0f,
        transformOrigin: Long = TransformOriginHolder.Center,
        shape: LayerShape = RectangleShapeHolder.rectangle,
        clip: Boolean = false,
        ambientShadowColor: Long = ColorHolder.Black,
        spotShadowColor: Long = ColorHolder.Black
    ): Modifier2 = self.then2(LayerElement(
        scaleX = scaleX,
        scaleY = scaleY,
        alpha = alpha,
        translationX = 0.0f,
        translationY = 0.0f,
        shadowElevation = shadowElevation,
        rotationX = 0.0f,
        rotationY = 0.0f,
        rotationZ = rotationZ,
        cameraDistance = 8.0f,
        transformOrigin = transformOrigin,
        shape = shape,
        clip = clip,
        renderEffect = null,
        ambientShadowColor = ambientShadowColor,
        spotShadowColor = spotShadowColor,
        compositingStrategy = 0,
        3,
        null,
        LayerOptionHolder.instance
    ))


    /**
     * Forwards five values; rotationZ, transformOrigin, clip and both shadow colors take
     * graphicsLayer's defaults.
     */
    fun graphicsLayerDefault(
        self: Modifier2,
        scaleX: Float = 1f,
        scaleY: Float = 1f,
        alpha: Float = 1f,
        shadowElevation: Float = 0f,
        shape: LayerShape = RectangleShapeHolder.rectangle
    ): Modifier2 = graphicsLayer(
        self = self,
        scaleX = scaleX,
        scaleY = scaleY,
        alpha = alpha,
        shadowElevation = shadowElevation,
        shape = shape,
    )
}
