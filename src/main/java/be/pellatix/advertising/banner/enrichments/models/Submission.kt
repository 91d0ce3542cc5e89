/*
 * Serializable record of two untyped JSON values and an auctionId, all required when decoding.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Submission(
    val output: JsonElement,
    val formData: JsonElement,
    val auctionId: String
)
