/*
 * Resumable state for AgencyStoryProgressState.goToPreviousPage: it stores the result it was
 * resumed with and calls that function again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GoToPreviousPageContinuation(
    private val owner: AgencyStoryProgressState,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Each resume sets the top bit of label and keeps the lower bits unchanged.
        this.label = this.label or 0x80000000.toInt()
        return this.owner.goToPreviousPage(this)
    }
}
