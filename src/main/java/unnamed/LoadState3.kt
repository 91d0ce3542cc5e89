/*
 * Idle carries nothing; the other three states carry a Long timestamp.
 */
package unnamed

sealed class LoadState3 {
    object Idle : LoadState3()
    class Loading(val startedAt: Long, val cached: Boolean) : LoadState3()
    class Loaded(val loadedAt: Long, val fromCache: Boolean) : LoadState3()
    class Failed(val failedAt: Long) : LoadState3()
}
