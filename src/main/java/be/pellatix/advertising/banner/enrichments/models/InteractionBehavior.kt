/*
 * Wraps one optional action, which stays null when absent from input.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable

@Serializable
data class InteractionBehavior(
    val action: InteractionAction? = null,
)
