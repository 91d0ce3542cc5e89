/*
 * Interface for a persistent map from composition keys to value holders that reads values through
 * LocalMaps and can produce a builder or an updated map.
 */
package unnamed

interface BindingBuilderFactory : PersistentMapBase<androidx.compose.runtime.d, ValueHolder<Any?>>, LocalMap, LocalScope {
    override fun valueOf(key: androidx.compose.runtime.d): Any? = LocalMaps.read(this, key)

    fun builder(): LocalHashMap.Builder

    fun putValue(
        key: androidx.compose.runtime.d,
        value: ValueHolder<Any?>
    ): LocalHashMap
}
