/*
 * A disposal handle that releases the owner's handle and then clears the owner's target.
 */
package unnamed

class ViewDisposable(val owner: LazyHolder): DisposableHandle2 {
    override fun dispose() {
        owner.handle.release()
        owner.target = null
    }
}
