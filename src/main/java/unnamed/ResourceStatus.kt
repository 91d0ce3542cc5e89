package unnamed

/** Where a Resource stands: still loading, done, or failed. */
enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
