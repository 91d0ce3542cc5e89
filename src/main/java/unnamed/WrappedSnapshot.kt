/*
 * Wraps a parent snapshot, or the global snapshot when parent is null, and keeps its own merged
 * read and write observers. The base is built with id 0 and an empty invalid set, but snapshotId,
 * invalidSet, isReadOnly, writeCount, modifiedSet and applyChanges all report or act on the
 * parent. Nested snapshots merge the caller's observers with this one's. Setting the id, invalid
 * set or modified set, and both pinned-release calls, go to SnapshotErrors.unsupported.
 */
package unnamed

class WrappedSnapshot(
    val parent: BaseSnapshot?,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val mergeObservers: Boolean,
    val closeParent: Boolean
) : BaseSnapshot(
    0L,
    SnapshotIdSet.EMPTY,
    SnapshotSupport.mergedReadObserver(
        readObserver,
        parent?.readObserver() ?: SnapshotSupport.globalSnapshot.baseReadObserver,
        mergeObservers
    ),
    SnapshotSupport.mergedWriteObserver(
        writeObserver,
        parent?.writeObserver() ?: SnapshotSupport.globalSnapshot.baseWriteObserver
    )
) {

    /**
     * Starts from the base's merged observers. These holders, not the base fields, are what the
     * observer getters return and what nested snapshots merge with.
     */
    var readObserverHolder: ((Any) -> Unit)? = baseReadObserver
    var writeObserverHolder: ((Any) -> Unit)? = baseWriteObserver

    val creationTime: Long = TraversalHelper.currentTime()

    override fun setModified(modified: ObjectSet<StateEntry>?) {
        SnapshotErrors.unsupported()
    }

    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ): BaseSnapshot {
        // Here the read merge always passes true, unlike the constructor, which passes
        // mergeObservers.
        val mergedReadObserver = SnapshotSupport.mergedReadObserver(readObserver, readObserverHolder, true)
        val mergedWriteObserver = SnapshotSupport.mergedWriteObserver(writeObserver, writeObserverHolder)
        // Without merging, the parent's nested snapshot receives only the write observer. The
        // merged read observer is carried by a new WrappedSnapshot that owns that nested snapshot
        // (closeParent true), so disposing the wrapper also disposes it.
        if (!mergeObservers) {
            val nested = parentOrEmpty.takeNestedMutableSnapshot(null, mergedWriteObserver)
            return WrappedSnapshot(nested, mergedReadObserver, mergedWriteObserver, false, true)
        }
        return parentOrEmpty.takeNestedMutableSnapshot(mergedReadObserver, mergedWriteObserver)
    }

    // Falls back to the global snapshot when there is no parent.
    val parentOrEmpty: BaseSnapshot
        get() = parent ?: SnapshotSupport.globalSnapshot

    override fun dispose() {
        disposed = true
        // The parent is disposed only when this wrapper owns it. With a null parent, nothing
        // beyond this wrapper is disposed, and the global fallback is left alone.
        if (closeParent) {
            parent?.dispose()
        }
    }

    override fun invalidSet(): SnapshotIdSet = parentOrEmpty.invalidSet()

    override fun activeReadObserver(): ((Any) -> Unit)? = readObserverHolder

    override fun isReadOnly(): Boolean = parentOrEmpty.isReadOnly()

    override fun snapshotId(): Long = parentOrEmpty.snapshotId()

    override fun writeCount(): Int = parentOrEmpty.writeCount()

    override fun writeObserver(): ((Any) -> Unit)? = writeObserverHolder

    override fun closeAndReleasePinned() {
        SnapshotErrors.unsupported()
    }

    override fun releasePinned() {
        SnapshotErrors.unsupported()
    }

    override fun notifyObjectsInitialized() {
        parentOrEmpty.notifyObjectsInitialized()
    }

    override fun recordModified(state: StateEntry) {
        parentOrEmpty.recordModified(state)
    }

    override fun setInvalidSet(invalid: SnapshotIdSet) {
        SnapshotErrors.unsupported()
    }

    override fun setSnapshotId(id: Long) {
        SnapshotErrors.unsupported()
    }

    override fun setWriteCount(count: Int) {
        // Unlike the other setters, the write count is forwarded to the parent rather than
        // rejected.
        parentOrEmpty.setWriteCount(count)
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): NestedSnapshot {
        val mergedReadObserver = SnapshotSupport.mergedReadObserver(readObserver, readObserverHolder, true)
        // Without merging, the parent's nested snapshot is taken with no read observer, and the
        // merged one is applied through SnapshotSupport.transparentSnapshot instead.
        if (!mergeObservers) {
            return SnapshotSupport.transparentSnapshot(parentOrEmpty.takeNestedSnapshot(null), mergedReadObserver, true)
        }
        return parentOrEmpty.takeNestedSnapshot(mergedReadObserver)
    }

    override fun applyChanges(): ApplyResult = parentOrEmpty.applyChanges()

    override fun modifiedSet(): ObjectSet<StateEntry>? = parentOrEmpty.modifiedSet()

    override fun readObserver(): ((Any) -> Unit)? = readObserverHolder
}
