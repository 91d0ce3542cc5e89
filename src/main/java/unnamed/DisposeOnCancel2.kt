/*
 * A completion handler that disposes the held handle whenever invoked, ignoring the cause.
 */
package unnamed

class DisposeOnCancel2(
    @JvmField val handle: DisposableHandle
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
