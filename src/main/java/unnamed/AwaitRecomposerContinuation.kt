/*
 * Suspends the caller until the container's recomposerReady signal resolves.
 */
package unnamed

suspend fun awaitRecomposer(container: ViewAttachedTracker) {
    container.recomposerReady.await()
}
