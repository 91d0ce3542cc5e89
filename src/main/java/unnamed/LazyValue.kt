/*
 * Computes a value on first read and caches it: getValue runs initializer once, stores the result
 * in storedValue and drops the initializer, and later reads return the cache.
 * UninitializedValue.defaultInstance marks the unset state, and direct deserialization is refused.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class LazyValue<T> : ValueHolder<T>, Serializable {
    var initializer: (() -> T)? = null
    var storedValue: Any? = UninitializedValue.defaultInstance

    @Throws(InvalidObjectException::class)
    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException(
            "Deserialization is supported via proxy only",
        )

    /**
     * Compares by identity with the sentinel, so a stored null still counts as set.
     */
    override fun isSet(): Boolean = storedValue !== UninitializedValue.defaultInstance

    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T {
        val objectValue = storedValue
        if (objectValue !== UninitializedValue.defaultInstance) {
            return objectValue as T
        }
        // Throws NullPointerException if no initializer was assigned before the first read.
        return initializer!!()
            .also {
                storedValue = it
                initializer = null
            }
    }

    /**
     * Never triggers initialization; an unset value prints the fixed message.
     */
    override fun toString(): String =
        if (isSet()) {
            getValue().toString()
        } else {
            "Lazy value not initialized yet."
        }
}
