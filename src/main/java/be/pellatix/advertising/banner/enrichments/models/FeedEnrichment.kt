/*
 * Decoding requires url and fieldMapping; includePersonalisedInfo defaults to an empty list when
 * absent.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable

@Serializable
data class FeedEnrichment(
    val url: String,
    val fieldMapping: Map<String, String>,
    val includePersonalisedInfo: List<String> = emptyList(),
)
