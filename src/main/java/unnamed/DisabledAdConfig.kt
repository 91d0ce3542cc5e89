/*
 * Immutable BaseAdConfig record that adds an adType and defaults deviceTargetingMappings to an
 * empty map.
 */
package unnamed

import be.pellatix.advertising.banner.model.PerformanceConfig

internal data class DisabledAdConfig(
    override val adRenderConfigVersion: String?,
    override val adUx: AdUx,
    override val adPerformance: PerformanceConfig,
    val adType: AdType,
    override val deviceTargetingMappings: Map<String, String> = emptyMap(),
) : BaseAdConfig
