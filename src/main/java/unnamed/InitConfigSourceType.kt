package unnamed

/**
 * Privacy states that can be applied.
 */
enum class InitConfigSourceType {
    SHIPPED,
    CLEAR_CACHE,
    DO_NOT_TRACK
}
