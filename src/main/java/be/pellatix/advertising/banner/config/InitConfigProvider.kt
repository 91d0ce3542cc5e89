/*
 * Holds a defaults initializer, a dispatcher set and a Prebid header-bidding loader, all created
 * once for each provider instance.
 */
package be.pellatix.advertising.banner.config

import unnamed.DefaultDispatchers
import unnamed.DefaultsInitializer

internal class InitConfigProvider {
    private val defaultsInitializer = DefaultsInitializer()
    private val coroutineDispatchers = DefaultDispatchers
    val prebidLoader: HeaderBiddingSdk<InitConfig.HeaderBidding.Prebid> =
        PrebidHeaderBiddingSideEffect()
}
