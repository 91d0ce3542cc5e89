package unnamed

/**
 * A registry of services with methods to get or put instances by [ServiceKey].
 */
interface ServiceRegistry2 {
    /**
     * Returns true if the registry contains a value for the given [key].
     */
    fun contains(key: ServiceKey<*>): Boolean
    /**
     * Returns the instance for the given [key], or `null` if there is no instance associated with
     * the [key].
     * @param key [ServiceKey]
     * @return instance: [Any]
     */
    fun <T: Any> get2(key: ServiceKey<T>): T?
    /**
     * Returns the instance for the given [key]; a missing instance is reported through [error2].
     */
    fun <T: Any> require(key: ServiceKey<T>): T? {
        // Returns null after error2 only if error2 returns; callers must still handle null.
        val instance = get2(key)
        if (instance != null) {
            return instance
        }
        error2(key, "No instance for key ")
        return null
    }
    /**
     * Attempt to get an instance for [key]. If one is not found, store the result of calling
     * [supplier].
     *
     * @param key [ServiceKey]
     * @param supplier Called when there is no instance associated with [key].
     */
    fun <T: Any> getOrCreate(key: ServiceKey<T>, supplier: InstanceSupplier<out T>): T
    /**
     * Sets an instance for [key] in the registry.
     *
     * @param key [ServiceKey]
     */
    fun <T: Any> put2(key: ServiceKey<T>, value: T)
    /**
     * Removes the instance from the registry, if present.
     *
     * @param key [ServiceKey]
     */
    fun <T: Any> remove3(key: ServiceKey<T>)
    /**
     * Lists the keys currently in the registry.
     */
    fun keys(): List<ServiceKey<*>>

}
