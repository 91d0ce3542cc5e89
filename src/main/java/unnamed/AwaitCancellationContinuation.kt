package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the calling coroutine is cancelled.
suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine { }
