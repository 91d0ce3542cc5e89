/*
 * A mutable key-set view of a KeyedMap. Reads and removals go straight to the map, adds are
 * rejected through StateMapSync.unsupported, and iteration walks the entries of the map's current
 * record. retainAll rebuilds the whole map and commits it in a loop that retries while the
 * modification check fails.
 */
package unnamed

class SetViewOfMap<K : Any, V : Any>(
    map: KeyedMap<K, V>) : MapCollectionView<K, V, K>(map) {
    override fun add(element: K): Boolean {
        StateMapSync.unsupported()
    }

    override fun addAll(elements: Collection<K>): Boolean {
        StateMapSync.unsupported()
    }

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun containsAll(elements: Collection<K>): Boolean {
        return elements.all { this.contains(it) }
    }

    override fun iterator(): MutableIterator<K> {
        return StateMapKeyIterator(map, map.currentRecord().map.entries.iterator())
    }

    override fun remove(element: K): Boolean {
        return map.remove(element) != null
    }

    override fun removeAll(elements: Collection<K>): Boolean {
        var removedAny = false
        // The remove call sits on the left of || so that it runs for every key, even after an
        // earlier one has succeeded.
        elements.forEach { k ->
            removedAny = (map.remove(k) != null) || removedAny
        }
        return removedAny
    }

    /**
     * For keys a, b and c, retaining [a, c] removes b and returns true. Retaining [a, b, c, d]
     * builds an equal map, exits at once and returns false.
     */
    override fun retainAll(elements: Collection<K>): Boolean {
        val keepCandidates = elements.toSet()
        var changed = false
        do {
            val oldMap: FrozenMap<K, V>
            val modification: Int
            synchronized(StateMapSync.lock) {
                val current = SnapshotOps.readRecord(map.firstRecord)
                oldMap = current.map
                modification = current.modification
            }
            val builder = oldMap.builder()
            val mapIterator = map.entriesView.iterator()
            while (mapIterator.hasNext()) {
                val entry = mapIterator.next()
                if (!keepCandidates.contains(entry.key)) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()

            if (newMap == oldMap) {
                break
            }
            val ref = map.firstRecord
            val snapshot: SnapshotHandle
            val updated: Boolean
            synchronized(SnapshotOps.syncLock) {
                snapshot = SnapshotOps.activeSnapshot()
                // The update is accepted only if the record's modification still matches the value
                // read under the first lock. Otherwise the loop rebuilds from fresh state.
                updated = KeyedMap.attemptUpdate(SnapshotOps.writableRecordOf(ref, map, snapshot), modification, newMap)
            }
            SnapshotOps.reportWrite(snapshot, map)
        } while (!updated)
        return changed
    }
}
