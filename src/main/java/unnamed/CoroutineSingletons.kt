/*
 * Lists three marker states: suspended, not yet decided and resumed.
 */
package unnamed

enum class CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
