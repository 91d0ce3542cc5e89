/*
 * Continuation for a suspended LazyGridState.scroll call: it keeps the scroll's saved mutator,
 * block, latest result and resume label, and on resume calls scroll again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollContinuation2(
    val lazyGridState: LazyGridState,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var scrollMutator: UserInputMode? = null
    var scrollBlock: SuspendLambda? = null
    /**
     * Starts as success(null) and is replaced by each value passed to invokeSuspend.
     */
    var result: Result<Any?> = Result.success(null)
    var resumeLabel: Int = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call below as a resumption of the suspended scroll
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return this.lazyGridState.scroll(
            null,
            null, this
        )
    }
}
