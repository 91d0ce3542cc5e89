package unnamed

import okhttp3.Response
import kotlin.coroutines.CoroutineContext

// Closes a response that arrives after the continuation was cancelled
internal class SafeCallbackInvoker : Function3<Throwable, Response, CoroutineContext, Unit> {
    override operator fun invoke(cause: Throwable, value: Response, context: CoroutineContext) {
        try {
            value.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Other failures while closing are ignored
        }
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every call.
         */
        val instance = SafeCallbackInvoker()
    }
}
