/*
 * Continuation that carries the suspended state of HttpStatement.cleanup: result holds the value
 * it resumes with, label the step reached, and response the response kept across the suspension.
 * invokeSuspend re-enters cleanup with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "io.ktor.client.statement.HttpStatement",
    sourceFile = "HttpStatement.kt",
    lineNumbers = [246],
    methodName = "cleanup",
    version = 1
)
internal class CleanupContinuation(
    val owner: HttpStatement,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var response: HttpResponse? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit on label lets cleanup tell a resumption apart from a fresh call.
        this.label = label or Integer.MIN_VALUE
        return owner.cleanup(null, this)
    }

}
