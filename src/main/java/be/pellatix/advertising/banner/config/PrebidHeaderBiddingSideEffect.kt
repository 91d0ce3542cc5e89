/*
 * Configures Prebid from a header-bidding config entry. The account ID is applied on every call.
 * The server host and SDK initialization happen only while Prebid reports it is not yet
 * initialized.
 */
package be.pellatix.advertising.banner.config

import android.app.Application
import android.content.Context
import kotlinx.coroutines.withContext
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.InitializationStatus
import unnamed.DispatcherProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Sets the Prebid account and initializes the Prebid SDK when it is not initialized yet.
 */
class PrebidHeaderBiddingSideEffect : HeaderBiddingSdk<InitConfig.HeaderBidding.Prebid> {
    override suspend fun execute(context: Context, config: InitConfig.HeaderBidding.Prebid) {
        withContext(DispatcherProvider.io) {
            val application = context.applicationContext as Application
            val accountId = config.serverAccountId
            val serverUrl = config.serverUrl
            PrebidMobile.setPrebidServerAccountId(accountId)
            // When Prebid is already initialized, the host set during that earlier initialization
            // stays unchanged, and only the account ID above is refreshed.
            if (PrebidMobile.isSdkInitialized()) {
                true
            } else {
                withContext(DispatcherProvider.default) {
                    // Suspends until Prebid's initialization callback fires, then resumes with
                    // true only for SUCCEEDED. suspendCoroutine accepts a single resume, so a
                    // second callback would throw.
                    suspendCoroutine { continuation ->
                        PrebidMobile.setPrebidServerHost(Host.createCustomHost(serverUrl))
                        PrebidMobile.initializeSdk(application) { status ->
                            continuation.resume(status == InitializationStatus.SUCCEEDED)
                        }
                    }
                }
            }
        }
    }
}
