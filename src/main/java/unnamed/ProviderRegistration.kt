/*
 * Compares key with the keys of the current active entries. If key is absent and still owned,
 * dispose drops the ownership and, unless key is pinned, unregisters it from the owner of every
 * disposer. A second dispose does nothing, because ownerKeys.remove then returns false.
 */
package unnamed

import java.util.ArrayList
import java.util.RandomAccess

/**
 * Releases [key] from the disposers once no active entry refers to it and it is not pinned.
 */
class ProviderRegistration<K>(
    val key: K,
    val ownerKeys: MutableSet<K?>,
    val pinnedKeys: Set<K?>,
    val activeEntries: GraphicsLayerConfig<List<ComposableContent<K?, *>>>,
    val disposers: GraphicsLayerConfig<List<MutableHolder<K?>>>
) : DisposableHandle2 {
    override fun dispose() {
        val entries = activeEntries.value
        // For RandomAccess lists an index loop collects the keys without creating an iterator.
        val activeKeys: List<Any?> = if (entries is RandomAccess) {
            val keys = ArrayList<Any?>(entries.size)
            for (i in 0 until entries.size) {
                keys.add(entries[i].key)
            }
            keys
        } else {
            entries.map { it.key }
        }
        val activeEntriesContainsKey = activeKeys.contains(key)
        // Ownership is removed even for pinned keys; for them only the unregister step is skipped.
        if (!activeEntriesContainsKey && ownerKeys.remove(key)) {
            if (!pinnedKeys.contains(key)) {
                // Disposers are notified in reverse order.
                val holders = disposers.value
                if (holders is RandomAccess) {
                    for (i in holders.size - 1 downTo 0) {
                        holders[i].owner.unregister(key)
                    }
                } else {
                    for (holder in holders.reversed()) {
                        holder.owner.unregister(key)
                    }
                }
            }
        }
    }
}
