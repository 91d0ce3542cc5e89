/*
 * Implements a MutableMap whose contents live in snapshot state records, each holding an immutable
 * PersistentMap and a modification count. Reads go through the record readable in the current
 * snapshot. Each write reads map and count under the lock LayoutUtils, builds a new map outside
 * it, then stores it through writable only if the count still matches, retrying otherwise. Records
 * copy only the map reference, since a PersistentMap is never changed in place.
 */
package unnamed

/**
 * Guards the map and modificationCount fields of every record in this file.
 */
private val LayoutUtils = SynchronizedObject()

internal class KeyedMap<K, V> : StateObject, MutableMap<K, V> {
    private var stateHead: StateMapRecord<K, V> = currentSnapshot().let { snapshot ->
        StateMapRecord<K, V>(snapshot.id, PersistentMapFactory.empty()).apply {
            // Outside the global snapshot, a second empty record with id 1 is linked as next, so
            // the chain also holds a record older than the creating snapshot.
            if (snapshot !is GlobalSnapshot) {
                this.next = StateMapRecord<K, V>(1, PersistentMapFactory.empty())
            }
        }
    }

    // Every read member resolves the record visible in the current snapshot through this.
    val currentState: StateMapRecord<K, V>
        get() = stateHead.readable(this)

    override val size: Int
        get() = currentState.map.size

    override fun containsKey(key: K): Boolean {
        return currentState.map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return currentState.map.containsValue(value)
    }

    override fun get(key: K): V? {
        return currentState.map[key]
    }

    override fun isEmpty(): Boolean {
        return currentState.map.isEmpty()
    }

    // Created once with this map and returned on every access, so callers always get the same view
    // instance.
    @JvmField
    val entrySetView = EntrySetView(this)
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = entrySetView

    @JvmField
    val keySetView = SetViewOfMap(this)
    override val keys: MutableSet<K>
        get() = keySetView

    @JvmField
    val valuesView = ValuesView(this)
    override val values: MutableCollection<V>
        get() = valuesView

    override fun put(key: K, value: V): V? {
        var result: Any? = null
        while (true) {
            val oldMap: PersistentMap<K, V>
            val oldModCount: Int
            synchronized(LayoutUtils) {
                val map = stateHead
                // Taken under the lock so the map and its count are read as one matching pair.
                val current = map.withCurrent { it }
                oldMap = current.map
                oldModCount = current.modificationCount
            }

            val builder = oldMap.builder()
            result = builder.put(key, value)
            val newMap = builder.build()
            // An unchanged map, such as putting a value equal to the existing one, ends the loop
            // without writing, so neither record nor count changes; result still holds the
            // previous value.
            if (newMap == oldMap) break
            // compareAndSetState fails when another write raised the count since the read, for
            // example 3 read here but 4 now, and the loop then retries on the newer map.
            val successful: Boolean = stateHead.writable(this) {
                compareAndSetState(this, oldModCount, newMap)
            }
            if (successful) {
                break
            }
        }

        @Suppress("UNCHECKED_CAST")
        return result as V?
    }

    override fun putAll(from: Map<out K, V>) {
        while (true) {
            val oldMap: PersistentMap<K, V>
            val oldModCount: Int
            synchronized(LayoutUtils) {
                val map = stateHead
                val current = map.withCurrent { it }
                oldMap = current.map
                oldModCount = current.modificationCount
            }
            val builder = oldMap.builder()
            builder.putAll(from)
            val newMap = builder.build()
            // An empty from, or one whose entries are all already present, leaves the map equal
            // and skips the write.
            if (newMap == oldMap) break
            val successful: Boolean = stateHead.writable(this) {
                compareAndSetState(this, oldModCount, newMap)
            }
            if (successful) {
                break
            }
        }
    }

    override fun remove(key: K): V? {
        var result: Any? = null
        while (true) {
            val oldMap: PersistentMap<K, V>
            val oldModCount: Int
            synchronized(LayoutUtils) {
                val map = stateHead
                val current = map.withCurrent { it }
                oldMap = current.map
                oldModCount = current.modificationCount
            }
            val builder = oldMap.builder()
            result = builder.remove(key)
            val newMap = builder.build()
            // Removing a missing key leaves the map equal, so nothing is written and null is
            // returned.
            if (newMap == oldMap) break
            val successful: Boolean = stateHead.writable(this) {
                compareAndSetState(this, oldModCount, newMap)
            }
            if (successful) {
                break
            }
        }

        @Suppress("UNCHECKED_CAST")
        return result as V?
    }

    override fun clear() {
        val oldMap: PersistentMap<K, V>
        oldMap = stateHead.withCurrent { it.map }
        val newMap = PersistentMapFactory.empty<K, V>()
        // Compares by identity with the empty map from PersistentMapFactory, then replaces the map
        // without the count check the other writes use; the count still rises, so a write that
        // read the old count fails and retries.
        if (newMap !== oldMap) {
            stateHead.writable(this) {
                synchronized(LayoutUtils) {
                    map = newMap
                    modificationCount++
                }
            }
        }
    }

    override fun toString(): String {
        val stateMap = stateHead.withCurrent {
            it.map
        }
        return "SnapshotStateMap(value=$stateMap)@${hashCode()}"
    }

    // Exposes the head record as this object's record chain; the setter expects a StateMapRecord.
    override var constraints: StateRecord
        get() = stateHead
        set(value) {
            @Suppress("UNCHECKED_CAST")
            stateHead = value as StateMapRecord<K, V>
        }

    class StateMapRecord<K, V>(
        snapshotId: Long,
        var map: PersistentMap<K, V>,
    ) : StateRecord(snapshotId) {
        var modificationCount: Int = 0

        /**
         * Copies map and count from another record of the same map under the lock.
         */
        override fun assign(value: StateRecord) {
            @Suppress("UNCHECKED_CAST")
            value as StateMapRecord<K, V>

            synchronized(LayoutUtils) {
                this.map = value.map
                this.modificationCount = value.modificationCount
            }
        }

        /**
         * New records start with this record's map and a count of 0.
         */
        override fun create(): StateRecord {
            return StateMapRecord<K, V>(currentSnapshot().id, this.map)
        }

        override fun create(snapshotId: Long): StateRecord {
            return StateMapRecord<K, V>(snapshotId, this.map)
        }
    }

    companion object {
        private fun <K, V> compareAndSetState(
            state: StateMapRecord<K, V>,
            expectedModCount: Int,
            newMap: PersistentMap<K, V>
        ): Boolean = synchronized(LayoutUtils) {
            // Succeeds only if no other write changed the record since expectedModCount was read;
            // on success the count rises by one.
            if (state.modificationCount == expectedModCount) {
                state.map = newMap
                state.modificationCount++
                true
            } else {
                false
            }
        }
    }

}
