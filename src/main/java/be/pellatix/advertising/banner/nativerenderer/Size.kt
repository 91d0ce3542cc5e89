/*
 * Serializable width and height, each null when absent from decoded data.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
internal data class Size(
    val width: Double? = null,
    val height: Double? = null,
)
