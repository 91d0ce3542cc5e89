/*
 * Implements a snapshot-aware derived value that caches its calculation result in per-snapshot
 * records and recomputes it only when the state it read has changed. getValue and asFlow both go
 * through recalculate. recalculate reuses a record that isValid accepts, or else reruns the
 * calculation while DependencyReadObserver records each state read along with its nesting level.
 * isValid compares stamped snapshot ids and write counts, and falls back to computeHash over the
 * recorded dependencies. calculationBlockNestedLevel is shared across nested derived calculations
 * so that reads can be attributed to the right depth.
 */
package unnamed

internal class DerivedState<T>(
    private val calculation: () -> T,
    private val policy: SnapshotMutationPolicy<T>?
) : AtomicFlags(), FlowSource<T> {
    /**
     * The first record belongs to the snapshot active at construction and holds no result yet.
     */
    private var state: DerivedStateRecord<T> = DerivedStateRecord(currentSnapshot().id)

    override fun getPolicy() = policy

    override fun getConstraints(): StateRecord {
        return state
    }

    override fun setConstraints(value: StateRecord) {
        state = value as DerivedStateRecord<T>
    }

    /**
     * Returns the record readable in the current snapshot, recomputing it if needed, without
     * reporting dependency reads to any observer.
     */
    override fun asFlow(): DerivedStateRecord<T> {
        val snapshot = currentSnapshot()
        return recalculate(readable(state, snapshot), snapshot, false, calculation)
    }

    override fun getValue(): T {
        // The derived state itself is reported as read before its value is resolved, so observers
        // depend on it and not only on its inputs.
        val observer = currentSnapshot().readObserver
        if (observer != null) {
            observer(this)
        }
        val snapshot = currentSnapshot()
        return recalculate(readable(state, snapshot), snapshot, true, calculation).result as T
    }

    /**
     * Returns either the given record when still valid or a record holding a fresh result; callers
     * read .result from the returned record.
     */
    fun recalculate(
        record: DerivedStateRecord<T>,
        snapshot: Snapshot,
        forceDependencyReads: Boolean,
        calculation: () -> T
    ): DerivedStateRecord<T> {
        var current = record
        if (record.isValid(this, snapshot)) {
            // A still valid result replays its dependency reads to the current read observer
            if (forceDependencyReads) {
                val observers = derivedStateObservers()
                observers.forEach { it.start() }
                try {
                    val dependencies = record.dependencies
                    // Each dependency is replayed at the current depth plus the depth it was
                    // originally read at, then the depth is restored.
                    val calculationLevelRef = calculationBlockNestedLevel.get()
                        ?: IntRef(0).also { calculationBlockNestedLevel.set(it) }
                    val calculationLevel = calculationLevelRef.element
                    dependencies.forEach { stateObject, readLevel ->
                        calculationLevelRef.element = calculationLevel + readLevel
                        snapshot.readObserver?.invoke(stateObject)
                    }
                    calculationLevelRef.element = calculationLevel
                } finally {
                    observers.forEach { it.done() }
                }
            }
            return record
        }
        // Dependencies are collected fresh on every recalculation, so reads the calculation no
        // longer makes drop out.
        val newDependencies = ObjectIntMap<StateObject>()
        val calculationLevelRef = calculationBlockNestedLevel.get()
            ?: IntRef(0).also { calculationBlockNestedLevel.set(it) }
        val readLevel = calculationLevelRef.element
        val observers = derivedStateObservers()
        observers.forEach { it.start() }
        val value = try {
            // Raising the depth by one makes direct reads of this calculation land at level 1
            // relative to readLevel.
            calculationLevelRef.element = readLevel + 1
            val result = Snapshot.observe(
                DependencyReadObserver(this, calculationLevelRef, newDependencies, readLevel),
                calculation
            )
            calculationLevelRef.element = readLevel
            result
        } finally {
            observers.forEach { it.done() }
        }
        synchronized(lock) {
            val snapshotNow = currentSnapshot()
            val previousResult = record.result
            val policy = policy
            // When the policy calls the new value equivalent, the old record and result are kept
            // and only its dependencies and hash are refreshed; a null policy always writes a new
            // record.
            if (previousResult !== DerivedStateRecord.UnsetValue && policy != null &&
                policy.equivalent(value, previousResult as T)
            ) {
                record.dependencies = newDependencies
                record.resultHash = record.computeHash(this, snapshotNow)
            } else {
                // A new record copied from the head state is stamped with the current snapshot id
                // before the new result is stored in it.
                val first = state
                val writable = synchronized(lock) {
                    val created = newRecordLocked(first, this)
                    created.assign(first)
                    created.snapshotId = snapshotNow.id
                    created
                }
                current = writable as DerivedStateRecord<T>
                current.dependencies = newDependencies
                current.resultHash = current.computeHash(this, snapshotNow)
                current.result = value
            }
        }
        val nestedLevel = calculationBlockNestedLevel.get()
        // Only the outermost calculation, at depth 0, stamps the record as valid; nested
        // calculations leave validity to be proven by hash on the next check.
        if (nestedLevel != null && nestedLevel.element == 0) {
            currentSnapshot().notifyObjectsInitialized()
            synchronized(lock) {
                val snapshotNow = currentSnapshot()
                current.validSnapshotId = snapshotNow.id
                current.validSnapshotWriteCount = snapshotNow.writeCount
            }
        }
        return current
    }

    override fun toString(): String {
        currentRecord(state)
        val record = currentRecord(state)
        val result = if (record.isValid(this, currentSnapshot())) record.result.toString() else "<Not calculated>"
        return "DerivedState(value=$result)@${hashCode()}"
    }

    /**
     * Holds one snapshot's cached result, the dependencies read to produce it, their combined
     * hash, and the snapshot id and write count at which it was last known valid.
     */
    class DerivedStateRecord<T>(id: Long) : StateRecord(id) {
        var dependencies: ObjectIntMap<StateObject> = EmptyStateArrays.objectIntMap
        /**
         * The UnsetValue sentinel separates a result never computed from a computed null.
         */
        var result: Any? = UnsetValue
        var resultHash: Int = 0
        var validSnapshotId: Long = 0
        var validSnapshotWriteCount = 0

        /**
         * Validity stamps are not copied, so a copied record starts with zeros there and must pass
         * the hash check before it counts as valid.
         */
        override fun assign(value: StateRecord) {
            value as DerivedStateRecord<*>
            this.dependencies = value.dependencies
            this.result = value.result
            this.resultHash = value.resultHash
        }

        override fun create(): StateRecord {
            return DerivedStateRecord<T>(currentSnapshot().id)
        }

        override fun create(snapshotId: Long): StateRecord {
            return DerivedStateRecord<T>(snapshotId)
        }

        fun isValid(derivedState: DerivedState<*>, snapshot: Snapshot): Boolean {
            val snapshotChanged = synchronized(lock) {
                // The snapshot counts as unchanged only when both its id and its write count match
                // the stored stamp.
                !(validSnapshotId == snapshot.id && validSnapshotWriteCount == snapshot.writeCount)
            }
            // A record with no result is never valid; a changed snapshot is accepted if the
            // dependency hash still matches.
            val valid = this.result !== UnsetValue &&
                (!snapshotChanged || resultHash == computeHash(derivedState, snapshot))
            // Once the hash has confirmed validity, the new stamp lets the next check in the same
            // snapshot skip hashing.
            if (valid && snapshotChanged) {
                synchronized(lock) {
                    validSnapshotId = snapshot.id
                    validSnapshotWriteCount = snapshot.writeCount
                }
            }
            return valid
        }

        /**
         * Folds each level-1 dependency into a 31-multiplier hash seeded with 7, using the
         * identity of the dependency's readable record and that record's snapshot id.
         */
        fun computeHash(derivedState: DerivedState<*>, snapshot: Snapshot): Int {
            val dependencies = synchronized(lock) { this.dependencies }
            if (dependencies.size != 0) {
                val observers = derivedStateObservers()
                observers.forEach { it.start() }
                var result = 7
                try {
                    dependencies.forEach { stateObject, readLevel ->
                        if (readLevel == 1) {
                            // Nested derived states also hash the identities of their own dependencies
                            val record: StateRecord = if (stateObject is DerivedState<*>) {
                                val derived = stateObject as DerivedState<Any?>
                                val recalculated = derived.recalculate(
                                    readable(derived.state, snapshot),
                                    snapshot,
                                    false,
                                    derived.calculation
                                )
                                recalculated.dependencies.forEachKey {
                                    result = result * 31 + System.identityHashCode(it)
                                }
                                recalculated
                            } else {
                                readable(stateObject.getConstraints(), snapshot)
                            }
                            // E.g. seed 7, record identity hash 2 and snapshot id 5 give
                            // (7*31+2)*31+5 = 6794.
                            result = (result * 31 + System.identityHashCode(record)) * 31 + record.snapshotId.hashCode()
                        }
                    }
                } finally {
                    observers.forEach { it.done() }
                }
                return result
            }
            // Without dependencies the hash is always 7, so such a record stays valid across
            // snapshot changes once it holds a result.
            return 7
        }

        companion object {
            @JvmField
            val UnsetValue = Any()
        }
    }
}
