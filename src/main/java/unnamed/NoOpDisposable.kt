/*
 * Disposable handle whose dispose does nothing, however often it is called.
 */
package unnamed

class NoOpDisposable : DisposableHandle {
    override fun dispose() {}
}
