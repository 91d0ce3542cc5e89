/*
 * Options switched on by membership in a loader's enabledSources; CachedInitConfigDelegate checks
 * CLEAR_CACHE.
 */
package unnamed

/**
 * The init-config sources and options that can be enabled.
 */
enum class InitConfigSourceType {
    SHIPPED,
    CLEAR_CACHE,
    DO_NOT_TRACK
}
