/*
 * Runs one online initialization of the SDK, calling onStart first and onSuccess only when
 * initialize succeeded and the surrounding job was not cancelled meanwhile. Any other outcome
 * becomes a UsercentricsException, is logged, and is handed to an InitFailureContinuation on the
 * service locator's dispatcher, but only if a service locator is present.
 */
package unnamed

import com.usercentrics.sdk.errors.InitializationCancelledCancellationException
import com.usercentrics.sdk.errors.UsercentricsException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job

internal suspend fun initializeSdkOnline(
    listener: OnlineInitListener,
    sdk: SdkInstance,
    timeoutMs: Long,
) {
    listener.onStart()
    val result = sdk.initialize(false)
    // Read after initialize returns, so a cancellation during the call turns a successful result
    // into a cancellation failure.
    val jobIsCancelled = coroutineContext.job.isCancelled
    val ex: Exception = when {
        result.isSuccess && !jobIsCancelled -> {
            SdkInternals.onInitialized(sdk)

            listener.onSuccess()
            return
        }
        result.isSuccess && jobIsCancelled -> InitializationCancelledCancellationException(
            "SDK initialization was cancelled: " + "job was cancelled after a successful online initialization"
        )
        else -> SdkInternals.toInitializationException(result.exceptionOrNull())
    }
    val exception: UsercentricsException = SdkInternals.toUsercentricsException(ex, timeoutMs)
    val sl = SdkInternals.currentServiceLocatorOrNull
    if (sl != null) {
        sl.logger.error(
            "Usercentrics SDK was not able to initialize online, let's try to initialize offline",
            exception,
        )

        sl.dispatcher.dispatch {
            InitFailureContinuation(
                serviceLocator = sl,
                sdk = sdk,
                exception = exception,
            )
        }
    }
}
