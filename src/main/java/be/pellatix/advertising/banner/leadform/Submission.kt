/*
 * Serializable pair of raw JSON values: an output and the submitted form data.
 */
package be.pellatix.advertising.banner.leadform

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Submission(
    val output: JsonElement,
    val formData: JsonElement,
)
