package unnamed

object ShapeTokens {
    val largeCornerSize: Float

    init {
        // Touches the shape key so its class is initialized first.
        qke.CornerLarge
        // Assigned only after the shape key access, inside the same init.
        largeCornerSize = 56.0f
    }
}
