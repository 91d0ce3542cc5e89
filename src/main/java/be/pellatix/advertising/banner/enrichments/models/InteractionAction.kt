/*
 * Decoding requires product, while a missing type becomes null.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable

@Serializable
data class InteractionAction(
    val type: InteractionType? = null,
    val product: String,
)
