/*
 * Declares a suspending step that applies a Prebid header-bidding config using an Android context.
 */
package be.pellatix.advertising.banner.config

import android.content.Context

interface HeaderBiddingSdk<in T : InitConfig.HeaderBidding> {
    suspend fun execute(
        context: Context,
        config: InitConfig.HeaderBidding.Prebid
    )
}
