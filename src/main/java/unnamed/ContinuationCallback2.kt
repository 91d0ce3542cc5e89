/*
 * Bridges an OkHttp callback to a suspended coroutine. A response resumes it, with
 * SafeCallbackInvoker closing a response that arrives after cancellation. An IOException resumes
 * it with that failure.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ContinuationCallback2(val continuation: CancellableContinuation<Response>) : Callback {
    override fun onResponse(
        call: Call,
        response: Response
    ) {
        continuation.resume(response, SafeCallbackInvoker.instance)
    }

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWith(Result.failure(e))
    }
}
