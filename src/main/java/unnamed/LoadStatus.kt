/*
 * Three states a load can be in: succeeded, failed, or still loading.
 */
package unnamed

enum class LoadStatus {
    SUCCESS,
    ERROR,
    LOADING,
}
