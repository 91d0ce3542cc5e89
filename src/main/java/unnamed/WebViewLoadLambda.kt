/*
 * Suspend lambda that, on its first run, calls owner.handleWebViewEvents with the stored WebView
 * and suspends there. The label tracks progress: 0 starts the call, 1 resumes after it, and any
 * other value fails. Both paths past the call end in NothingValueErrors.raise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    className = "com.google.accompanist.web.WebViewKt\$WebView\$12\$1\$1",
    sourceFile = "WebView.kt",
    lineNumbers = [184],
    methodName = "invokeSuspend",
    version = 2
)
internal class WebViewLoadLambda(
    val owner: WebViewLoader,
    val webView: WebView,
    completion: Continuation<Unit?>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineContextHolder?, Continuation<Unit?>, Any?> {
    private var label: Int = 0

    /**
     * Builds a fresh copy through create and starts it at label 0, so each invocation runs apart
     * from this instance.
     */
    override fun invoke(p1: CoroutineContextHolder?, p2: Continuation<Unit?>): Any? =
        (create(p1, p2) as WebViewLoadLambda).invokeSuspend(Result.success(Unit))

    /**
     * The first argument is ignored; only owner, webView and the new completion carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WebViewLoadLambda(owner, webView, completion as Continuation<Unit?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // Set before the call so that a later resumption enters the branch for label 1.
                this.label = 1
                if (owner.handleWebViewEvents(webView, this as Continuation<Unit>) == suspended) {
                    return suspended
                }
            }
            // On resumption, a failed result rethrows the exception from the awaited call.
            1 -> result.throwOnFailure()
            else -> {
                IllegalStateHandler.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The awaited call never completes normally
        NothingValueErrors.raise()
        return null
    }

}
