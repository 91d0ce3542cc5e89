/*
 * Serializable record where decoding needs data and output, while product, template and submitUrl
 * become null when absent.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Leadgen(
    val product: String? = null,
    val template: String? = null,
    val data: Map<String, String>,
    val output: JsonElement,
    val submitUrl: String? = null
)
