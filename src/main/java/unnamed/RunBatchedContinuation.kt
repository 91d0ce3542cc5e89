/*
 * Continuation that keeps SuspendingBatchedQueryHelper.runBatched's state across suspensions. The
 * query function, key set, offset, index and size fields hold the loop's position, while result
 * and label record the resumed value and step. invokeSuspend flags the label and re-enters
 * runBatched with 0, two nulls and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "com.urbanairship.db.SuspendingBatchedQueryHelper",
    sourceFile = "SuspendingBatchedQueryHelper.kt",
    lineNumbers = [124],
    methodName = "runBatched",
    version = 1
)
internal class RunBatchedContinuation<T> (
    val owner: SuspendingBatchedQueryHelper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var queryHelper: Function2<*, *, *>? = null
    var result: Any? = null
    var label: Int = 0
    var keys: Set<*>? = null
    var offset: Int = 0
    var index: Int = 0
    var size: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.runBatched(0, null, null, this)
    }

}
