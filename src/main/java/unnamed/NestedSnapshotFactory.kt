/*
 * Factory that the registry calls with the invalid-id set to create a writable snapshot. The next
 * id is read and incremented under SnapshotRegistry.lock.
 */
package unnamed

public class NestedSnapshotFactory(
    public val readObserver: ((Any) -> Unit)?,
    public val writeObserver: ((Any) -> Unit)?,
) : (SnapshotIds) -> Snapshot {
    override fun invoke(invalid: SnapshotIds): Snapshot {
        val id = synchronized(SnapshotRegistry.lock) { SnapshotRegistry.nextSnapshotId++ }
        return WritableSnapshot(
            id,
            invalid,
            readObserver,
            writeObserver
        )
    }
}
