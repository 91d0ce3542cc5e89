/*
 * lookup reads the volatile current field once, casts it to a Map, and returns the value for the
 * key or null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateMap<K, V> {

    @Volatile
    private var current: Any = EmptyScreenState.INSTANCE

    companion object {
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            StateMap::class.java,
            Any::class.java,
            "current",
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun lookup(key: K): V? = (current as Map<K, V>)[key]

}
