/*
 * Holds a nullable InitConfig that starts at null, and reacts to each change by calling the banner
 * config's u.c.
 */
package unnamed

import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.h

class BannerInitConfigProperty
constructor(val bannerConfig: h) :
    ObservableValue3<InitConfig?>(
        null
    ) {

    override fun onChanged(
        property: PropertyRef<*>,
        value: InitConfig?,
        newValue: InitConfig?
    ) {
        // Ignores both the old and new values, and passes the fourth entry of h.y and
        // bannerConfig.b() instead.
        bannerConfig.u.c(
            h.y[3],
            bannerConfig.b()
        )
    }
}
