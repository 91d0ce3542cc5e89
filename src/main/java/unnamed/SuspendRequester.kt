/*
 * Declares a single suspend operation that takes a string and returns an untyped result.
 */
package unnamed

internal interface SuspendRequester {
    suspend fun request(request: String): Any?
}
