/*
 * Builds the banner ad controller lazily. The first read of x starts InitProvider with the
 * application and platform. It then constructs the controller with an empty list, new targeting, a
 * page-context source over the orchestrator, identity user and ad config providers, no listeners
 * and a new message bus.
 */
package be.pellatix.advertising.banner.config

import android.app.Application
import be.pellatix.advertising.banner.manager.PageSequenceOrchestrator
import be.pellatix.advertising.banner.manager.PlatformEnvironment
import unnamed.AdConfigProvider
import unnamed.AdTargeting
import unnamed.BannerAdController
import unnamed.InitProvider
import unnamed.MessageBus
import unnamed.UserConfigProvider

/** The banner SDK's entry (its obfuscated name kept, as AdvertisementHelper calls it): starts the init config and builds the ad manager. */
class h(
    val application: Application,
    val platform: Platform,
    val environment: PlatformEnvironment,
    val orchestrator: PageSequenceOrchestrator,
) {
    val x: Lazy<BannerAdController> = lazy {
        // This call sits inside the lazy block, so init starts only when the controller is first
        // needed, and only once.
        InitProvider.start(application, platform)
        BannerAdController(
            emptyList(),
            AdTargeting(),
            PageContextConfig.Source(orchestrator),
            UserConfigProvider { it },
            AdConfigProvider { it },
            ListenerConfig(),
            MessageBus(),
        )
    }
}

/** The listeners of the ad manager's events. */
class ListenerConfig(val listeners: MutableList<(Any) -> Unit> = mutableListOf())

/** Where the page contexts of the ad requests come from. */
class PageContextConfig {
    class Source(val orchestrator: PageSequenceOrchestrator)
}
