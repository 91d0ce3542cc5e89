/*
 * Turns the Prebid SDK's callback-based initialization into a suspend call that returns true only
 * for a SUCCEEDED status. A non-null server URL is stored on PrebidMobile as a custom host before
 * initialization starts. The callback object holds the continuation and resumes it with the
 * result.
 */
package unnamed

import android.app.Application
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.prebid.mobile.Host
import org.prebid.mobile.LogUtil
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus
import org.prebid.mobile.rendering.sdk.SdkInitializer

object PrebidSdkInitializer {

    /**
     * Suspends until either the null branch or the callback resumes; the wait can be cancelled.
     */
    suspend fun initialize(application: Application, serverUrl: String?): Boolean =
        suspendCancellableCoroutine { continuation ->
            val applicationContext = application.applicationContext
            val callback = InitializationCallback(continuation)
            // The null branch logs, resumes with false and never starts the SDK.
            if (serverUrl == null) {
                LogUtil.b(PrebidMobile.c, "initializeSdk: serverURL is null.")
                continuation.resume(false)
            } else {
                // The host is assigned before initialization is started.
                PrebidMobile.f = Host.createCustomHost(serverUrl)
                SdkInitializer.a(applicationContext, callback)
            }
        }

    class InitializationCallback(
        private val continuation: CancellableContinuation<Boolean>,
    ) {
        /**
         * Any status other than SUCCEEDED, including failures, resumes the caller with false.
         */
        fun onInitialized(status: InitializationStatus) {
            when (status) {
                InitializationStatus.SUCCEEDED -> continuation.resume(true)
                else -> continuation.resume(false)
            }
        }
    }
}
