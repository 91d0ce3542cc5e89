/*
 * Zero-argument action that releases callback from the shared HandleRegistry when invoked.
 */
package unnamed

class ReleaseHandleAction(callback : GppSectionChangePayload
) : Lambda(0), Supplier2 {
    val callback = callback

    override fun invoke() {
        HandleRegistry.shared.release(callback);
    }
}
