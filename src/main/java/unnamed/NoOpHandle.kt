package unnamed

/**
 * A disposable handle that does nothing.
 */
object NoOpHandle : DisposableRef, ChildRef {
    override fun dispose() {}
    /**
     * Never accepts a child's cancellation, and it has no parent.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
    override val parent: ParentTask? get() = null
    override fun toString(): String = "NonDisposableHandle"
}
