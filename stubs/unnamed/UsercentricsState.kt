// Stand-in for the Usercentrics SDK's state behind its readiness gate (unnamed/SdkReadyGate), which no registry serves: the SDK instance, its ready result with the listeners waiting for it, and its logger.
package unnamed

import android.util.Log

/** The initialized consent SDK. */
interface ConsentSdk

/** The ready result (a kotlin.Result of the SDK, set by the SDK's initialization), and the listeners waiting for it. */
class SdkReadyState {
    @Volatile
    var result: Any? = null
    val listeners = mutableListOf<SdkReadyListener>()
}

/** Hands a ready result to [onSuccess] or [onError]. */
class SdkReadyListener(private val onSuccess: (ConsentSdk) -> Unit, private val onError: (Throwable) -> Unit) {
    fun deliver(result: Any) {
        val ready = result as Result<*>
        ready.exceptionOrNull()?.let(onError) ?: onSuccess(ready.getOrThrow() as ConsentSdk)
    }
}

sealed class GateResult {
    class Success(val data: ConsentSdk) : GateResult()
    class Failure(val throwable: Throwable) : GateResult()
}

class SdkLogger {
    fun log(message: String, cause: Throwable?) {
        Log.w("Usercentrics", message, cause)
    }
}

class SdkComponents(private val logger: SdkLogger) {
    fun logger(): SdkLogger = logger
}

/** The SDK's process-wide state (its initialization, not in this tree, sets [instance] and [readyState]). */
object SdkState {
    @Volatile
    var instance: ConsentSdk? = null
    val readyState = SdkReadyState()
    var failureReported = false
    private val components = SdkComponents(SdkLogger())

    fun components(): SdkComponents? = components
}
