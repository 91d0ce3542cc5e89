/*
 * The cause passed to invoke is ignored, so a null or non-null cause disposes handle alike.
 */
package unnamed

/**
 * Disposes [handle] when invoked.
 */
class DisposeOnCancelHandler(@JvmField val handle: DisposableResource) : CompletionHandlerNode() {

    override fun isOnCancelling(): Boolean = false

    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
