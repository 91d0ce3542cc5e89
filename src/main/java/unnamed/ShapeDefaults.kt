package unnamed

object ShapeDefaults {

    /**
     * Init blocks and initializers run in textual order, so ShapeTokens.largeCornerSize is touched before
     * ExtraSmall is built.
     */
    init {
        ShapeTokens.largeCornerSize
    }

    @JvmField
    val ExtraSmall: ContentHolder = RoundedCorners.shape(4.0f, 4.0f, 8)

    init {
        RoundedCorners.shape(CornerRadii.start, CornerRadii.end, 10)
    }
}
