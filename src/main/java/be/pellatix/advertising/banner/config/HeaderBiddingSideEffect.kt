package be.pellatix.advertising.banner.config

import android.content.Context

/**
 * Starts a header bidding technology with its section of the init config.
 */
interface HeaderBiddingSideEffect<in T : InitConfig.HeaderBidding> {
    suspend fun execute(context: Context, config: T)
}
