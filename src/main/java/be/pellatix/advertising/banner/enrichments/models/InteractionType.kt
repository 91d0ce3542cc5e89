/*
 * Sole constant MODAL; InteractionTypeSerializer replaces default enum encoding for this type.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable
import unnamed.InteractionTypeSerializer

@Serializable(with = InteractionTypeSerializer::class)
enum class InteractionType {
    MODAL
}
