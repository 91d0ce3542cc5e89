/*
 * Holds one shared default ConfigHolder, which Java code sees as a static field.
 */
package unnamed

object DefaultsHolder {
    @JvmField
    val defaultConfig = ConfigHolder(null, DefaultConfigFactory(0))
}
