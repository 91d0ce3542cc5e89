/*
 * Whenever invoked, reports a ConsentErrorEvent built from callback; the thrown error itself is
 * not used.
 */
package unnamed

internal class ErrorReporter2(
    private val owner: ConsentRepositoryImpl,
    private val callback: ErrorCallback
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        owner.repository.report(
            ConsentErrorEvent(
                callback,
            )
        )
    }
}
