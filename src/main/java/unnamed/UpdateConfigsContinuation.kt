/*
 * A suspend function that returns its argument unchanged without suspending.
 */
package unnamed

suspend fun updateConfigs(configs: CachedConfigs): CachedConfigs = configs
