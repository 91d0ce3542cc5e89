/*
 * Runs the request for one provider. It first checks that the provider's SDK is enabled, then
 * hands a ConsentAdLoader to the SDK initializer, which either calls it right away or queues it
 * until initialisation completes. The coroutine suspends until the loader resumes it with a view
 * or null. It then records the result as an AdLoadKey in the shared AdRequestState and launches
 * onAdLoaded once per key.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.config.SDKsInitializer
import be.pellatix.advertising.banner.config.SdkAvailability
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class ConsentCheckCoroutine(
    private val adPipeline: AdPipeline,
    private val provider: AdProvider,
    private val requestState: AdRequestState,
    private val configProvider: () -> SdkAvailability?,
    private val settings: SDKsInitializer,
    private val lifecycleHost: LifecycleOwner,
    private val context: Context,
    private val adConfig: AdConfig,
    private val viewProvider: AdViewProvider,
    private val viewBinder: AdViewBinder,
) {
    suspend operator fun invoke() {
        val statusReporter = AdStatusReporter()

        val result =
            suspendCancellableCoroutine<ViewGroup?> { continuation ->
                val availability = configProvider()
                val config = provider.config
                // Unsupported counts as enabled so the loader can report UnsupportedAdType. The
                // other types need a non-null availability with their flag set; otherwise
                // SdkDisabled is reported.
                val enabled =
                    when (config) {
                        is AdConfig.Unsupported -> true
                        is AdConfig.Dfp -> availability != null && availability.dfpEnabled
                        is AdConfig.Xandr -> availability != null && availability.xandrEnabled
                        is AdConfig.Partner -> availability != null && availability.partnerEnabled
                    }
                if (!enabled) {
                    statusReporter.emit(AdResult.AdError.SdkDisabled)
                    continuation.resume(null)
                } else {
                    val loader =
                        ConsentAdLoader(
                            statusReporter,
                            continuation,
                            adPipeline,
                            context,
                            lifecycleHost,
                            provider,
                            configProvider,
                            adConfig,
                            viewProvider,
                            viewBinder,
                        )
                    // Holding the settings lock makes the state lookup and the queueing one step
                    // for any code that also locks on settings.
                    synchronized(settings) {
                        val state = settings.initializationStates[SdkType.fromConfig(config)]
                        if (state != null) {
                            // A stored state is passed as the loader's flag, so a false state ends
                            // with ConsentsMissing and a null view.
                            loader(state)
                        } else {
                            val sdkType = SdkType.fromConfig(config)
                            // Only Xandr and OptOut have to wait for their SDK initialisation
                            if (sdkType !in listOf(SdkType.XANDR, SdkType.OPTOUT)) {
                                loader(true)
                            } else {
                                val pending = sdkType to loader
                                settings.pendingCallbacks.add(pending)
                                lifecycleHost.lifecycle.addObserver(PendingInitObserver(settings, pending))
                            }
                        }
                    }
                }
            }

        val view: View? = result
        // Only Xandr results carry a CPM threshold, taken from the adSelector's minimumCpm.
        val cpmThreshold =
            if (provider.config is AdConfig.Xandr) {
                adPipeline.adSelector?.let { CpmThreshold(it.minimumCpm) }
            } else {
                null
            }
        val loadKey = AdLoadKey(provider, view, statusReporter, cpmThreshold)
        // getOrPut launches onAdLoaded only when this key is not already present. The launch runs
        // in the request state's scope, so invoke returns without waiting for it.
        requestState.pendingCallbacks.getOrPut(loadKey) {
            requestState.scope.launch {
                requestState.onAdLoaded(loadKey)
            }
        }
    }
}
