/*
 * Owns a registry of AutoCloseable resources, some keyed by name and some held in a separate list.
 * Resources are added by key, looked up by key, and all closed once when clear runs, after which
 * clear calls onCleared. Access to the keyed map and the list goes through the registry's lock.
 */
package unnamed

public abstract class ViewModelBase {
    @JvmField
    val closeables: CloseableRegistry? = CloseableRegistry()

    /**
     * After clearing, a new closeable is closed at once instead of stored. Otherwise it replaces
     * any earlier one under the same key, and that earlier one is closed.
     */
    fun addCloseable(key: String, closeable: AutoCloseable) {
        val registry = closeables ?: return
        if (registry.isCleared) {
            CloseableRegistry.closeSafely(closeable)
        } else {
            val result =
                synchronized(registry.lock) {
                    registry.keyToCloseables.put(key, closeable)
                }
            CloseableRegistry.closeSafely(result as? AutoCloseable)
        }
    }

    open fun onCleared() {
    }

    /**
     * Only the first clear closes resources; later calls skip that step. onCleared runs on every
     * call. The extra list is emptied, but the keyed map keeps its entries.
     */
    fun clear() {
        val registry = closeables
        if (registry != null && !registry.isCleared) {
            registry.isCleared = true

            synchronized(registry.lock) {
                for (value in registry.keyToCloseables.values) {
                    CloseableRegistry.closeSafely(value as? AutoCloseable)
                }
                for (closeable in registry.extraCloseables) {
                    CloseableRegistry.closeSafely(closeable)
                }
                registry.extraCloseables.clear()
                Unit
            }
        }
        onCleared()
    }

    /**
     * Returns null when there is no registry or the key is absent. The result is cast to the
     * caller's type T.
     */
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        val registry = closeables ?: return null
        val mapValue = synchronized(registry.lock) {
            registry.keyToCloseables.get(key)
        }
        return mapValue as? T
    }
}
