/*
 * Gives access to the consent SDK through the shared SdkState. getInstance checks that state
 * synchronously and throws on an initialization error or when the SDK is not ready. whenReady
 * delivers a stored result at once, or queues a listener on SdkState.readyState until a result
 * exists. It also logs an earlier initialization failure once.
 */
package unnamed

import com.usercentrics.sdk.errors.NotInitializedException
import com.usercentrics.sdk.errors.NotReadyException

/**
 * The consent SDK's readiness gate (split from the class that the shrinker merged it with: the
 * corner treatment of ShapeCornerTreatment and the ads callback of ZzqxConsumer).
 */
public object SdkReadyGate {

    @JvmStatic
    public fun getInstance(): ConsentSdk {
        val instance = SdkState.instance
        val readyResult = SdkState.readyState.result as Result<*>?
        val initErr = readyResult?.exceptionOrNull()
        
        // Order matters: a stored initialization error wins even if an instance exists, and a
        // missing instance is checked before readiness. So with no result and no instance,
        // NotInitializedException is thrown rather than NotReadyException.
        val gateResult = when {
            initErr != null -> GateResult.Failure(initErr)
            instance == null -> GateResult.Failure(NotInitializedException(null, null))
            readyResult != null && readyResult.isSuccess -> GateResult.Success(instance)
            else -> GateResult.Failure(NotReadyException())
        }
        
        return when (gateResult) {
            is GateResult.Failure -> throw gateResult.throwable
            is GateResult.Success -> gateResult.data
        }
    }

    @JvmStatic
    public fun whenReady(onSuccess: (ConsentSdk) -> Unit, onError: (Throwable) -> Unit) {
        val readyState = SdkState.readyState
        val readyResult = readyState.result as Result<*>?
        val rootCause = readyResult?.exceptionOrNull()
        
        // The earlier initialization failure is reported only once.
        if (rootCause != null && !SdkState.failureReported) {
            SdkState.failureReported = true
            SdkState.components()?.logger()?.log(
                "isReady called but SDK previously failed to initialize: ${rootCause.message ?: rootCause.toString()}. " +
                "Call Usercentrics.initialize() to recover.",
                null
            )
        }
        
        val listener = SdkReadyListener(onSuccess, onError)
        val cached = readyState.result
        
        // A result that is already stored goes to the listener synchronously, and the listener is
        // then not added to the queue.
        if (cached != null) {
            listener.deliver(cached)
            return
        }
        
        readyState.listeners.add(listener)
    }
}
