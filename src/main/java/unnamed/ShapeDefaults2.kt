/*
 * Singleton exposing defaultValue 0 as a JVM field. Its init block reads
 * qke.CornerExtraExtraLarge.
 */
package unnamed

object ShapeDefaults2 {
    @JvmField
    val defaultValue: Int = 0

    init {
        val shapeToken = qke.CornerExtraExtraLarge
    }
}
