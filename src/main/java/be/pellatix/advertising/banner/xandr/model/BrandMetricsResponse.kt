/*
 * Serializable response holding a brand-metrics eligibility flag and an optional id.
 */
package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

@Serializable
public data class BrandMetricsResponse(
    public val eligible: Boolean,
    public val id: String?
)
