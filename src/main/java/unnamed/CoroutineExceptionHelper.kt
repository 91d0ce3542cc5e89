/*
 * Delivers a coroutine failure to the context's ContextExceptionHandler, and falls back to
 * UncaughtExceptionDispatcher when there is no handler or the handler throws.
 */
package unnamed

import kotlinx.coroutines.DispatchException

public fun handleCoroutineException(context: Cache2, exception: Throwable) {
  var throwable = exception

  if (throwable is DispatchException) {
    throwable = throwable.a
  }

  try {
    val handler = context.get(ContextExceptionHandler.Key)
    if (handler != null) {
      handler.handleException(context, throwable)

      return
    }
  } catch (throwable1: Throwable) {
    // If the handler rethrew the same exception, it is dispatched unchanged; any other failure is
    // wrapped, and the original is kept as suppressed.
    val throwable2 = if (throwable1 === throwable) {
      throwable
    } else {
      val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", throwable1)

      ErrorReporter4.addSuppressedSafely(runtimeException, throwable)

      runtimeException
    }

    UncaughtExceptionDispatcher.dispatch(context, throwable2)

    return
  }

  UncaughtExceptionDispatcher.dispatch(context, throwable)
}
