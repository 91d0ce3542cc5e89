package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.DispatchException

public enum class StartMode {
    /**
     * Schedules the coroutine for execution according to its context.
     */
    DEFAULT,

    /**
     * Start the coroutine lazily, only when it is needed.
     */
    LAZY,

    /**
     * Schedules the coroutine for execution according to its context,
     * resuming it without a cancellation check.
     */
    ATOMIC,

    /**
     * Immediately execute the coroutine on the current thread until its first suspension point.
     */
    UNDISPATCHED;

    public val isLazy: Boolean get() = this === LAZY

    /**
     * Starts the block with the given receiver; the result or failure is delivered to completion,
     * except for LAZY, which does nothing here.
     */
    public operator fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            // A failure while creating or dispatching is passed to dispatcherFailure instead of
            // escaping to the caller.
            DEFAULT -> try {
                block.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                dispatcherFailure(completion, e)
            }
            // Dispatches through the context's interceptor but resumes without the cancellation
            // check that DEFAULT uses.
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> {
                val value = try {
                    val context = completion.context
                    // Thread context is installed before the body runs inline and is restored in
                    // finally, even if the body throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, completion)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // A DispatchException is unwrapped so completion sees its cause and not the
                    // wrapper.
                    val cause = if (e is DispatchException) e.cause else e
                    completion.resumeWith(Result.failure(cause))
                    return
                }
                // A result other than COROUTINE_SUSPENDED means the block finished without
                // suspending, so completion must be resumed here.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    completion.resumeWith(Result.success(value as T))
                }
            }
            LAZY -> Unit // will start lazily
        }
    }
}
