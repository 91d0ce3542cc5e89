/*
 * Serializable lead-generation payload for a creative, nested under one leadgen key.
 */
package be.pellatix.advertising.banner.leadform

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CreativeEnrichmentModel(
    val leadgen: Leadgen
) {
    /**
     * submitUrl defaults to null, so JSON without that field still decodes.
     */
    @Serializable
    data class Leadgen(
        val template: String,
        val data: Map<String, String>,
        val output: JsonElement,
        val submitUrl: String? = null
    )
}
