package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

private suspend fun PointerInputNode.HandlerCoroutine<Any?>.pointerTimeoutContinuation(timeMillis: Long) {
	// Wait until shortly before the timeout, then for the rest of it.
	val frameDelayMillis = 8L
	// For a 100 ms timeout this waits 92 ms, then 8 ms more.
	val remainingTime = timeMillis - frameDelayMillis
	delay(remainingTime)

	delay(frameDelayMillis)

	// A continuation still pending is resumed with a timeout failure.
	pendingContinuation?.resumeWith(
		Result.failure(PointerEventTimeoutCancellationException(timeMillis))
	)
}
