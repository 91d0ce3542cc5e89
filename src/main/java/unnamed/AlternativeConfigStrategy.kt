/*
 * Holds a timeout with an alternative-ad mode and server strategy as one immutable value.
 */
package unnamed

import be.pellatix.advertising.banner.base.model.AlternativeAdMode
import be.pellatix.advertising.banner.base.model.AlternativeAdStrategy

/**
 * Keeps the generated copy() internal, like the constructor.
 */
@ConsistentCopyVisibility
data class AlternativeConfigStrategy internal constructor(
    val timeout: Int,
    val mode: AlternativeAdMode,
    val adServerStrategy: AlternativeAdStrategy
)
