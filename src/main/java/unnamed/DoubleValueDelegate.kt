/*
 * Backs a double property with snapshot records. A read takes the record visible to the current
 * snapshot, and a write replaces that record and reports the change.
 */
package unnamed

interface DoubleValueDelegate : MutableValue<Double>, DoubleValue {
    override var value: Double
        get() {
            val state = this as SnapshotDoubleState
            return Snapshots.readable(state.firstRecord, state).value
        }
        set(value) {
            val state = this as SnapshotDoubleState
            val current = Snapshots.current(state.firstRecord)
            // Writing the value already held returns early, so no record is written and no
            // notification is sent.
            if (current.value == value) {
                return
            }
            val first = state.firstRecord
            val snapshot: Snapshot
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot()
                (Snapshots.overwritableRecord(first, state, snapshot, current) as SnapshotDoubleState.Record).value = value
            }
            // Notification runs after the lock is released, using the snapshot captured inside it.
            Snapshots.notifyWrite(snapshot, state)
        }
}
