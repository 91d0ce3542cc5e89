/*
 * Serializable record; decoding fails unless both data and product are present.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable

@Serializable
data class PoliticalAdDisclaimer(
    val data: Map<String, String>,
    val product: String
)
