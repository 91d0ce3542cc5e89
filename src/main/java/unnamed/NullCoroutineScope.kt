/*
 * Reading this scope's context always throws NullPointerException, so any launch from it fails.
 */
package unnamed

class NullCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = throw NullPointerException()
}
