/*
 * Exposes PresetValue.DEFAULT as a static field named defaultValue for shared use.
 */
package unnamed

object DefaultValues2 {
    @JvmField
    val defaultValue = PresetValue.DEFAULT
}
