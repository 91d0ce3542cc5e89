/*
 * Holds default values for count, mode, enabled flag and scale, each wrapped in a Key.
 */
package unnamed

object Defaults {
    val defaultCount = Key<Int>(4)
    val defaultMode = Key<Mode>(Mode.Default)
    val defaultEnabled = Key<Boolean>(true)
    val defaultScale = Key<Double>(1.0)
}
