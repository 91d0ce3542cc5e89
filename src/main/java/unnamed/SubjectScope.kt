/*
 * Abstract coroutine scope bound to a context object. Its subject is available directly or by
 * suspending, and subclasses define how actions and values are handled.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal abstract class SubjectScope<TSubject,
                                      TContext : Any>(val context: TContext) : CoroutineScope
{
  abstract fun handleAction(action: Any?, step: ExecutionStep): Any?

  abstract val subject: TSubject

  abstract suspend fun awaitSubject(): TSubject

  abstract fun processValue(continuation: Continuation<*>, value: Any?): Any?
}
