/*
 * Keeps goToNextPage's suspended state between resumptions. invokeSuspend stores the resumed
 * result, sets the top bit of label and calls owner.goToNextPage again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GoToNextPageContinuation(
    val owner: ViewModelOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return owner.goToNextPage(this)
    }
}
