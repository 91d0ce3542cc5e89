package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Coroutine scope whose context is built lazily from [baseContext] with a child [Job]. Detaching
 * or cancelling the scope cancels that context, or marks it so that the next one is created
 * already cancelled.
 */
class LazyCoroutineContextHolder(
    val baseContext: CoroutineContext
) : CoroutineScope, Callbacks {
    @Volatile
    private var currentContext: CoroutineContext? = null
    /**
     * Locks on this instance, so outside code that synchronizes on it contends with context
     * creation.
     */
    private val lock: Any = this

    override val coroutineContext: CoroutineContext
        get() {
            var context = currentContext
            // The fast path reads the volatile field without locking. The lock is taken only while
            // the context is unset or marked.
            if (context == null || context === NO_CONTEXT_MARKER) {
                val errorContext = baseContext[CompositionErrorContext.Key]
                // Exceptions are also reported to the error context when one is present.
                val handler: CoroutineContext = if (errorContext != null) {
                    // Installed only when the base context has a CompositionErrorContext.
                    // Otherwise the base context's own handler stays in effect.
                    SupervisorExceptionHandler(errorContext, this)
                } else EmptyCoroutineContext
                synchronized(lock) {
                    // Re-read under the lock, since another thread may have built the context
                    // meanwhile. Keeping that one means every caller shares a single Job.
                    context = currentContext
                    if (context == null) {
                        // Child of the base context's Job: cancelling that parent cancels this
                        // scope, while cancelling this scope leaves the parent running.
                        context = baseContext + Job(
                            baseContext[Job]
                        ) + EmptyCoroutineContext + handler
                    } else if (context === NO_CONTEXT_MARKER) {
                        // Reset before first use, so the new context starts cancelled and work
                        // launched in it is cancelled at once.
                        val job = Job(baseContext[Job])
                        job.cancel(LeftCompositionCancellationException())
                        context = baseContext + job + EmptyCoroutineContext + handler
                    }
                    currentContext = context
                }
            }
            // Non-null here, because every path under the lock assigns a non-null value.
            return context!!
        }

    override fun onAttached() {
    }

    override fun onDetached() {
        resetContext()
    }

    override fun onCancel() {
        resetContext()
    }

    /**
     * Cancels the current context, or, if none was created yet, marks it so that the next one is
     * created already cancelled.
     */
    fun resetContext() {
        synchronized(lock) {
            val context = currentContext
            if (context == null) {
                this.currentContext = NO_CONTEXT_MARKER
            } else {
                // currentContext stays set, so later reads return this cancelled context rather
                // than a fresh one.
                context.cancel(LeftCompositionCancellationException())
            }
        }
    }

    companion object {
        val NO_CONTEXT_MARKER = ContextMarker()
    }

    /**
     * Reports exceptions to the error context, then passes them to the exception handler of the
     * base context, or rethrows them when there is none.
     */
    class SupervisorExceptionHandler(
        private val errorContext: CompositionErrorContext,
        private val owner: LazyCoroutineContextHolder
    ) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorContext.reportException(owner, exception)

            val y = owner.baseContext[CoroutineExceptionHandler]
            y?.handleException(context, exception) ?: throw exception
        }
    }
}
