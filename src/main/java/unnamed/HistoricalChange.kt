/*
 * Immutable sample of uptime, position, scale factor, pan offset and sample time. toString formats
 * both Long positions through g6b.i and omits sampleTime.
 */
package unnamed

class HistoricalChange(
    val uptimeMillis: Long,
    val position: Long,
    val scaleFactor: Float,
    val panOffset: Long,
    val sampleTime: Long,
) {
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=${uptimeMillis}, " +
                "position=${g6b.i(position)}, " +
                "scaleFactor=${scaleFactor}, " +
                "panOffset=${g6b.i(panOffset)})"
    }
}
