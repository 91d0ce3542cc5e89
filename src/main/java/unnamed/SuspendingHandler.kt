/*
 * Declares a single suspending handler that may return any result or null.
 */
package unnamed

interface SuspendingHandler {

  suspend fun handle(item: HandledItem): Any?
}
