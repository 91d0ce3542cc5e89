/*
 * A single-method interface for reporting an error with a priority, its throwable and a detail
 * message built lazily.
 */
package unnamed

fun interface ErrorReporter3 {
    fun logError(message: String, priority: Int, t: Throwable, detailMessage: () -> String)
}
