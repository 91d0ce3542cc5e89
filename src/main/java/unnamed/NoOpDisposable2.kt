/*
 * A DisposableHandle2 whose dispose() has no effect, however often it is called.
 */
package unnamed

internal class NoOpDisposable : DisposableHandle2 {
	override fun dispose() {}
}
