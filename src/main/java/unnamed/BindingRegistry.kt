/*
 * Stores values keyed by ServiceKey in one ConcurrentHashMap that every method reads or writes,
 * either directly or through map(). getOrCreate returns a stored value if there is one; otherwise
 * it runs the supplier and keeps whichever value reached the map first.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class BindingRegistry : ServiceRegistry2 {

    val registry: ConcurrentHashMap<ServiceKey<*>, Any> =
        ConcurrentHashMap()

    override fun get2(key: ServiceKey<*>): Any? =
        map()[key]

    override fun remove3(key: ServiceKey<*>) {
        map().remove(key)
    }

    override fun <T : Any> getOrCreate(
        key: ServiceKey<T>,
        supplier: Supplier<out T>
    ): T {
        @Suppress("UNCHECKED_CAST")
        val existing = registry[key] as T?
        if (existing != null) return existing

        // The supplier may run on several threads for the same key, and only one result is kept.
        val created: T = supplier.get()

        // Another thread may have stored a value first; that one wins.
        @Suppress("UNCHECKED_CAST")
        val raced = registry.putIfAbsent(key, created) as T?

        return raced ?: created
    }

    override fun put2(key: ServiceKey<*>, value: Any) {
        map()[key] = value
    }

    override fun keys(): List<ServiceKey<*>> =
        CollectionUtils.toList(map().keys)

    override fun contains(key: ServiceKey<*>): Boolean =
        map().containsKey(key)

    fun map(): MutableMap<ServiceKey<*>, Any> = registry
}
