// Stand-in for the banner ad SDK's obfuscated entry `h`, which builds its ad manager: an ad service, not rebuilt.
package be.pellatix.advertising.banner.config

import android.app.Application
import be.pellatix.advertising.banner.manager.BannerAdController
import be.pellatix.advertising.banner.manager.PageSequenceOrchestrator
import be.pellatix.advertising.banner.manager.PlatformEnvironment

class h(
    val application: Application,
    val platform: Platform,
    val environment: PlatformEnvironment,
    val orchestrator: PageSequenceOrchestrator,
) {
    val x: Lazy<BannerAdController> = lazy { BannerAdController(application, platform) }
}
