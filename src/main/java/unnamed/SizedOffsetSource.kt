/*
 * Returns the same OffsetVector, built once from x and y, for every index.
 */
package unnamed

class SizedOffsetSource(x: Float, y: Float) : VectorSource {
    @JvmField val offset: OffsetVector
    init { offset = OffsetVector(x, y) }
    override fun get(index: Int): VectorizedFloatAnimationSpec? {
        return offset
    }
}
