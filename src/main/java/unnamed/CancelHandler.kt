/*
 * Cancel callback taking a nullable cause; UserSupplied forwards that cause unchanged to a wrapped
 * lambda, whose class name its toString shows.
 */
package unnamed

interface CancelHandler : IncompleteState {
    fun b(cause: Throwable?)

    class UserSupplied(
        val handler: (Throwable?) -> Unit
    ) : CancelHandler {
        override fun b(cause: Throwable?) {
            handler(cause)
        }

        override fun toString() = "CancelHandler.UserSupplied[" + handler.javaClass.simpleName + "@" + identityHashHex(this) + "]"
    }
}
