/*
 * Four policy constants for treating existing work. The enum holds no behaviour.
 */
package unnamed

enum class ExistingWorkPolicy {

    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
