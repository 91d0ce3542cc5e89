/*
 * Lists the three kinds of load: refresh, prepend and append.
 */
package unnamed

enum class LoadType {
    REFRESH,

    PREPEND,

    APPEND
}
