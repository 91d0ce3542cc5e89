/*
 * Factory that the registry calls to create a read-only snapshot carrying only a read observer.
 * Its id is taken from the registry counter under SnapshotRegistry.lock.
 */
package unnamed

public class TransparentSnapshotFactory(public val readObserver: ((Any) -> Unit)?) :
    (SnapshotIds) -> Snapshot {
    override fun invoke(invalid: SnapshotIds): Snapshot {
        val id = synchronized(SnapshotRegistry.lock) { SnapshotRegistry.nextSnapshotId++ }
        return ReadOnlySnapshot(id, invalid, readObserver)
    }
}
