/*
 * Holds a shared l6f built with a default factory, and BoxMeasurePolicy.
 */
package unnamed

object BoxLayoutHolder {
    @JvmField
    val compositionLocal: l6f<Any> = l6f(DefaultLocalValueFactory())

    @JvmField
    val measurePolicy: BoxMeasurePolicy = BoxMeasurePolicy
}
