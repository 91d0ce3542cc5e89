/*
 * Supplies an initial config map with one entry, keyed by the holder's init_config_version
 * attribute and valued with value. It returns an empty map when that attribute is absent, and the
 * cast throws if the attribute is not a String.
 */
package unnamed

import java.util.Collections

class InitConfigVersionProvider<T : ConfigHolder>(
    @JvmField val value: String,
) : ConfigSource<T> {
    override suspend fun getInitialConfig(holder: T, key: ConfigScope, path: Map<*, *>): Map<String, String> {
        val c = holder.attributes()["init_config_version"] as String?
        if (c != null) return Collections.singletonMap(c, value)
        return emptyMap()
    }

    companion object
}
