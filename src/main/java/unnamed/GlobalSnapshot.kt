/*
 * Global snapshot that hands out nested snapshots through SnapshotRegistry.takeNewSnapshot, using
 * factories that draw their ids under the registry lock. It cannot itself be applied or activated
 * as nested, and advancing goes through the registry.
 */
package unnamed

/**
 * Snapshot of the global state. It cannot be applied directly.
 */
public class GlobalSnapshot(
    id: Long,
    invalid: SnapshotIds,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
) : WritableSnapshot(
    id, invalid, readObserver, writeObserver
) {
    override fun createNestedWritable(
        readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?
    ): WritableSnapshot {
        // Both nested kinds are wrapped in SnapshotFactoryAdapter with the same argument 3, and
        // the registry result is cast to the snapshot type that each method promises.
        return SnapshotRegistry.takeNewSnapshot(
            SnapshotFactoryAdapter(NestedSnapshotFactory(readObserver, writeObserver), 3)
        ) as WritableSnapshot
    }

    /**
     * Release happens while holding SnapshotRegistry.lock, the same lock the factories use for id
     * allocation.
     */
    override fun dispose() = synchronized(SnapshotRegistry.lock) {
        releaseLocked()
        Unit
    }

    override fun createNestedReadOnly(readObserver: ((Any) -> Unit)?): Snapshot {
        return SnapshotRegistry.takeNewSnapshot(
            SnapshotFactoryAdapter(TransparentSnapshotFactory(readObserver), 3)
        ) as ReadOnlySnapshot
    }

    /**
     * Always throws; the global snapshot moves forward only through advance, which calls
     * SnapshotRegistry.advanceGlobalSnapshot.
     */
    override fun apply(): ApplyResult {
        throw IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")
    }

    override fun advance() {
        SnapshotRegistry.advanceGlobalSnapshot()
    }

    /**
     * Nested activation and deactivation are unsupported here; both defer to
     * SnapshotErrors.unsupported.
     */
    override fun activateNested(): Unit = SnapshotErrors.unsupported()
    override fun deactivateNested(): Unit = SnapshotErrors.unsupported()
}
