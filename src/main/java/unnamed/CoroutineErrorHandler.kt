/*
 * A context element registered under the given key whose handleException returns without acting.
 */
package unnamed

internal class CoroutineErrorHandler(handler: Cache2.Key) : AbstractContextElement(handler), ContextExceptionHandler {
    override fun handleException(context: Cache2, exception: Throwable) {
        // Exceptions are deliberately ignored.
    }
}
