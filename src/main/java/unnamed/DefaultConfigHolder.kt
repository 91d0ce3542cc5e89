/*
 * Holds one shared default settings Callback3 built from DefaultConfigContent.
 */
package unnamed

object DefaultConfigHolder {

    val defaultSettings = Callback3(1835142970, DefaultConfigContent(), false)
}
