/*
 * Holds a named configuration entry with an optional settings source and options.
 */
package unnamed

class ConfigEntry(
    val name: String,
    val settings: SettingsSource?,
    val options: ConfigOptions?
)
