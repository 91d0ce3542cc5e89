/*
 * Builds keyframes that go from 0 at position 0, using the given transform, to 1 at start. When
 * hold is positive, the value stays at 1 until start + hold, and the total length is start + hold.
 */
package unnamed

object KeyframeFactory {
    fun buildKeyframes(start: Int, hold: Int, transform: FloatTransform): FloatMapCollector<Float> {
        val mapBuilder = FloatMapCollector.FloatMapBuilder<Float>()
        mapBuilder.createEntry(0, 0.0f).transform = transform
        mapBuilder.createEntry(start, 1.0f)
        if (hold > 0) {
            mapBuilder.createEntry(start + hold, 1.0f)
        }
        mapBuilder.size = start + hold
        return FloatMapCollector(mapBuilder)
    }
}
