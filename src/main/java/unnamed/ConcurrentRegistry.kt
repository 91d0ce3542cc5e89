/*
 * Combines child registries held in a StateFlow map and answers a lookup from the first child that
 * returns a result, in insertion order. register swaps in a new map atomically through update, so
 * concurrent registrations are not lost, and it returns the new random key.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ConcurrentRegistry(
    source: EntrySource?
) : RegistryContract {

    val state = MutableStateFlow<Map<String, RegistryContract>>(emptyMap())

    init {
        if (source != null) {
            val entry = Entry(source)
            state.update { mapOf(UUID.randomUUID().toString() to entry) }
        }
    }

    override fun lookup(key: String): ResultType? {
        val state = this.state
        if (state.value.isNotEmpty()) {
            for (registry in state.value.values) {
                val result = registry.lookup(key) ?: continue
                return result
            }
        }
        return null
    }

    override fun register(
        sk: RegistryContract
    ): String {
        val key = UUIDHelper.randomKey()
        state.update { it + (key to sk) }
        return key
    }
}
