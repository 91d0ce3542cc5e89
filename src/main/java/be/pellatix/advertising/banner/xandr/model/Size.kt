/*
 * Serializable width and height pair; either dimension may be null when absent.
 */
package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

@Serializable
data class Size(
    val width: Double? = null,
    val height: Double? = null
)
