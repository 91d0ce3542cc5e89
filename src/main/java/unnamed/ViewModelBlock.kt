/*
 * Suspend function object that chooses which ad configuration to show and builds the matching SDK
 * view. invoke reads the consents from whichever config variant carries them and switches to
 * noConsentConfig only when Google ads are explicitly refused. render then switches on the chosen
 * config and builds an Ad Manager, Xandr or opt-out view, and place attaches each view to the
 * container's ad area under a fixed id. invoke never suspends, so the work runs straight through
 * on the caller's thread.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.manager.StateFlowHolder
import com.appnexus.opensdk.BannerAdView
import com.zenrinia.immoweb.R
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.ui.OptOutAdView

/**
 * The renderer's work (SearchViewModelFactory launches it in the screen's lifecycle scope): puts the
 * slot's ad into its container. Without the consents Google's ads need, the slot's no-consent
 * config is shown instead, when it has one. A Dfp slot loads an Ad Manager banner, a Xandr slot a
 * Xandr banner, an opt-out slot requests its ad from the opt-out SDK, each in the container's ad
 * area; a disabled slot shows none.
 */
class ViewModelBlock(
    private val controller: BannerAdController,
    private val activity: Activity,
    private val host: LifecycleOwner,
    private val adConfig: AdConfig,
    private val stateHolder: StateFlowHolder,
    private val container: AdContainerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null consents, as on a Disabled config or a variant without them, count as consent; only
        // canShowGoogleAds == false selects the no-consent config.
        val consented = when (adConfig) {
            is AdConfig.Dfp -> adConfig.consents
            is AdConfig.Xandr -> adConfig.consents
            is AdConfig.OptOut -> adConfig.consents
            is AdConfig.Disabled -> null
        }?.canShowGoogleAds != false
        // Without a noConsentConfig the original config is still rendered.
        render(if (consented) adConfig else adConfig.noConsentConfig ?: adConfig)
    }

    private fun render(config: AdConfig) {
        when (config) {
            is AdConfig.Disabled -> Unit
            is AdConfig.Dfp -> place(AdManagerAdView(activity).apply {
                adUnitId = config.adUnit
                // Every configured size is passed on; an empty list passes none.
                setAdSizes(*config.sizes.map { AdSize(it.width, it.height) }.toTypedArray())
                loadAd(AdManagerAdRequest.Builder().apply { config.targeting.forEach { (k, v) -> addCustomTargeting(k, v) } }.build())
            })
            is AdConfig.Xandr -> place(BannerAdView(activity).apply {
                // A null memberId is sent as 0.
                setInventoryCodeAndMemberID(config.memberId ?: 0, config.inventoryCode)
                // Only the first size is used; with no sizes, setAdSize is skipped.
                config.sizes.firstOrNull()?.let { setAdSize(it.width, it.height) }
                loadAd()
            })
            is AdConfig.OptOut -> {
                val adView = OptOutAdView(activity)
                // The view is attached before configure and loadAd, so it is already in the
                // hierarchy when the request starts.
                place(adView)
                adView.configure(AdSlot.Default(config.inventoryCode, customParams = config.targeting))
                adView.loadAd(host, object : AdResultHandler {
                    override fun onSuccess(response: AdResponse) = Unit

                    override fun onFailure(e: Throwable) {
                        // A failed request collapses the view so the empty slot takes no space;
                        // success needs no action here.
                        adView.visibility = View.GONE
                    }
                })
            }
        }
    }

    /** The ad goes into the container's ad area, under the id its `ad` looks up. */
    private fun place(ad: View) {
        // Each call adds another child, so rendering twice leaves two ad views in the area with
        // the same id.
        ad.id = R.id.adContainerAd
        container.binding.adViewContainer.addView(ad)
    }
}
