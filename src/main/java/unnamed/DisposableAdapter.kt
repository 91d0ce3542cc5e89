/*
 * Adapts a DisposeTarget to Disposer: disposing releases the wrapped handle.
 */
package unnamed

internal class DisposableAdapter(
    val handle: DisposeTarget
) : Disposer {
    override fun dispose() {
        handle.release()
    }
}
