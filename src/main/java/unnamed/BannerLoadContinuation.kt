/*
 * Loads a banner in two phases: it suspends while the owner's source list runs against the view,
 * request and format, then switches to CoroutineScopeHolder2.Main and calls loadAd. Header-bidding
 * and request-sent events are created only when the owner has a placement. An OutOfMemoryError
 * from loading reaches the listener as LowMemoryError instead of propagating.
 */
package unnamed

import com.appnexus.opensdk.BannerAdView
import kotlinx.coroutines.withContext

class BannerLoadContinuation(
    private val  owner: AdSettingsHolder<*>,
    private val adView: BannerAdView,
    private val request: XandrAdConfig,
    private val listener: EmptyCallback
) {

    suspend operator fun invoke() {

        val adPlacementProperties = owner.placement

        if (adPlacementProperties != null)
           SdkLogEvent.AdEvent2.AdHeaderBiddingStarted()


        owner.sourceList.invoke(

            adView,
            request,
            owner.format
        )


        if (adPlacementProperties != null)
            SdkLogEvent.AdEvent2.AdHeaderBiddingFinished()

        withContext(CoroutineScopeHolder2.Main){
            LoadAdContinuation(owner,adView,listener)()

        }
    }

    class LoadAdContinuation(private val owner:AdSettingsHolder<*>,
                             private val adView:BannerAdView,
                             private val listener: EmptyCallback){
        operator fun invoke(){
            try {

                adView.loadAd()



                // Reached only after loadAd returns, so no request-sent event is created when
                // loading throws.
                val adPlacementProperties = owner.placement
                if (adPlacementProperties != null)
                    SdkLogEvent.AdEvent2.AdRequestSent()

            } catch (e: OutOfMemoryError) {

                listener(AdResult.AdError.LowMemoryError)
            }
        }
    }

}
