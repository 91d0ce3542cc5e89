/*
 * Read-only snapshot that counts its holders: acquire and release adjust nestedCount, and the last
 * release deactivates it. Writes are rejected with an exception and there is no write observer.
 * Nested snapshots share its id and invalid set and use a merged read observer.
 */
package unnamed

internal class ReadonlySnapshot(
    id: Long,
    invalid: SnapshotIdSet,
    readObserver: Transformer2<Any?, Unit>?
) : Snapshot(id, invalid) {
    /**
     * Starts at 1 for the creator; dispose gives up that reference once, guarded by disposed.
     */
    var nestedCount: Int = 1
    val storedReadObserver =
        readObserver

    override val readObserver: Transformer2<Any?, Unit>?
        get() = storedReadObserver

    override val isReadOnly: Boolean
    get() = true

    override val writeObserver: Transformer2<Any?, Unit>?
        get() = null

    override fun acquire() {
        nestedCount++
    }

    override fun release() {
        val count = --nestedCount;
        if (count == 0) {
            deactivate()
        }
    }

    override fun dispose() {
        if (!disposed) {
            release()
            super.dispose()
        }
    }

    override fun flush() {}

    override fun rejectWrite(strategy: MeasureStrategy) {
        throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
    }

    override fun takeNestedSnapshot(readObserver: Transformer2<Any?, Unit>?): Snapshot {
        SnapshotSupport.checkNested(this)
        return NestedReadonlySnapshot(
            id,
            invalid,
            SnapshotSupport.mergedReadObserver(
                readObserver,
                this.storedReadObserver,
                true
            ),
            this
        )
    }
}
