package unnamed

class SpacerNode(
    width: Int,
    height: Int
) : Placeable() {
    /**
     * Example: width 3 and height 5 give 0x0000000300000005. Masking the height keeps a negative
     * height from overwriting the width bits.
     */
    init {
        // width in the high 32 bits, height in the low 32 bits
        setMeasuredSize(
            (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
        )
    }
    override fun getUnspecifiedSize(lambda: ComposableLambdaBase): Int {
        return Int.MIN_VALUE
    }

    /**
     * Placement has no effect for this node.
     */
    override fun placeAt(position: Long, zIndex: Float, layerBlock: Transformer2<in GraphicsLayerScope, Unit2>?) {
    }
}
