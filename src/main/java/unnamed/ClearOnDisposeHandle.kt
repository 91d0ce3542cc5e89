/*
 * Disposing clears owner.current, and a repeated dispose just sets null again.
 */
package unnamed

class ClearOnDisposeHandle(val owner: HandleOwner) : DisposableHandle {
   override fun dispose() {
      owner.current = null
   }
}
