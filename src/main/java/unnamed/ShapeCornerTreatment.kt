/*
 * Open type whose apply takes a PointTarget and an x, y point; the companion provides two shared
 * instances.
 */
package unnamed

/**
 * The corner treatment that ArcShapePath draws (split from SdkReadyGate.kt, where the shrinker
 * merged it with the consent SDK's readiness gate).
 */
public open class ShapeCornerTreatment {

    public open fun apply(target: PointTarget, x: Float, y: Float) {
        throw NullPointerException()
    }

    public companion object {

        @JvmField
        public val PRIMARY: ShapeCornerTreatment = ShapeCornerTreatment()

        @JvmField
        public val SECONDARY: ShapeCornerTreatment = ShapeCornerTreatment()
    }
}
