/*
 * Edits a hash trie that starts from a PersistentHashMap's root and size, and packs the result
 * into a PersistentHashMap on build. Node operations receive this builder and report back through
 * it. Put and remove leave the previous value in the value field, and size changes go through
 * setSize, which also bumps modCount.
 */
package unnamed

open class PersistentHashMapBuilder<K, V>(@JvmField var map: PersistentHashMap<K, V>) :
    BaseMutableMap<K, V>(), PersistentMapBase.Builder<K, V> {

    @JvmField
    var ownership: OwnershipToken = OwnershipToken()
    @JvmField
    var root: HashTrieNode<K, V> = map.node
    @JvmField
    var mapSize: Int = map.entryCount

    override fun build(): PersistentHashMap<K, V> {
        val mapHeg = map.node
        // A new map is made only when the root has changed since the map was taken, so repeated
        // builds without edits return the same instance. The ownership token is replaced at the
        // same time.
        if (this.root !== mapHeg) {
            this.ownership = OwnershipToken()
            map = PersistentHashMap<K, V>(this.root, this.mapSize)
        }
        return map
    }

    final override fun remove(key: K, value: V): Boolean {
        val removed = mapSize
        val mutated = root.removeEntry(key.hashCode(), key, value, 0, this)
        this.root = mutated ?: HashTrieNode.EMPTY
        // Returns true only if the node code changed mapSize during the call.
        return removed != mapSize
    }

    override fun remove(key: K): V? {
        // Cleared first, so a missing key returns null instead of a value left over from an
        // earlier call.
        this.value = null
        val mutated = root.remove(key.hashCode(), key, 0, this)
        // A null result from the trie is replaced with EMPTY, so root is never null.
        this.root = mutated ?: HashTrieNode.EMPTY
        return this.value
    }

    override fun get(key: K): V? {
        return root.get(key, key.hashCode(), 0) as V?
    }

    final override fun put(key: K, value: V): V? {
        this.value = null
        this.root =
            root.put(key.hashCode(), key, value, 0, this)
        return this.value
    }


    @JvmField
    var value: V? = null
    @JvmField
    var modCount: Int = 0

    final override fun putAll(from: Map<out K, V>) {
        var map = if (from is PersistentHashMap<*, *>) {
            from as PersistentHashMap<K, V>
        } else (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (map == null) {
            super.putAll(from)
            return
        }
        val intRef = CountDelta()
        intRef.count = 0
        val oldSize = mapSize
        root = root.putAll(
            map.node,
            0,
            intRef,
            this
        )
        // The incoming count is reduced by intRef.count. For example, 3 existing entries plus 2
        // incoming entries, with intRef.count at 1, gives 4.
        val newSize = oldSize + map.entryCount - intRef.count
        // modCount moves only when the size actually changes.
        if (oldSize != newSize) {
            setSize(newSize)
        }
    }

    fun setSize(size: Int) {
        this.mapSize = size
        modCount++
    }

    final override fun clear() {
        this.root = HashTrieNode.EMPTY
        setSize(0)
    }

    override fun containsKey(key: K): Boolean {
        return root.containsKey(key, key.hashCode(), 0)
    }

}
