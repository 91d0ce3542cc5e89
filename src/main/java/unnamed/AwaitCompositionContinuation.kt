/*
 * Suspends the caller until the tracker's compositionReady signal resolves.
 */
package unnamed

suspend fun ViewAttachedTracker.awaitComposition() {
    compositionReady.await()
}
