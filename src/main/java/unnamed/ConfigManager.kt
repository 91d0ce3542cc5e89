/*
 * Loads a Config from a StorageProvider once and caches it, using the lock on the ConfigStore
 * built from that provider.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

public class ConfigManager public constructor(
    cancels: StorageProvider
) {
    public val store = ConfigStore(cancels)
    public val listeners = CopyOnWriteArrayList<Any>()

    // 首次访问时从存储读取配置并缓存；没有存储值时使用空配置
    public fun getConfig(): Config {
        val store = this.store
        // Check and fill both run under store.lock, so concurrent first callers trigger one
        // storage read and all receive the same instance.
        synchronized(store.lock) {
            var config = store.cached
            if (config == null) {
                config = store.storage.get(ConfigStore.CONFIG_KEY)
                if (config == null) {
                    config = Config(null, null, null, null, null, null, null, null)
                }
                store.cached = config
            }
            return config
        }
    }
}
