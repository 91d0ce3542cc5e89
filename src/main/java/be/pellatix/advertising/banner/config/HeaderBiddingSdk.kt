package be.pellatix.advertising.banner.config

import android.content.Context

/**
 * Because T is declared in, an SDK for a broader HeaderBidding type also fits a Prebid slot.
 */
internal interface HeaderBiddingSdk<in T : InitConfig.HeaderBidding> {
    fun loadPrebid(
        context: Context,
        config: InitConfig.HeaderBidding.Prebid,
        listener: InitConfigLoader.PrebidInitializer?
    ): Any?
}
