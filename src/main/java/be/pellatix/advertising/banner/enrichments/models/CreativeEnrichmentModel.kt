/*
 * Serializable set of optional creative enrichments; every property has a default, so input
 * lacking any key still decodes.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable

@Serializable
data class CreativeEnrichmentModel(
    val leadgen: Leadgen? = null,
    val feed: FeedEnrichment? = null,
    val politicalAdDisclaimer: PoliticalAdDisclaimer? = null,
    val interactionBehaviors: List<InteractionBehavior> = emptyList(),
    val maxCarouselItems: Int? = null,
)
