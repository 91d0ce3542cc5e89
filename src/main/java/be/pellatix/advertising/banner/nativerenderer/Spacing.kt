/*
 * Serializable horizontal and vertical spacing; omitted values decode as zero.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
internal data class Spacing(
    val horizontal: Double = 0.0,
    val vertical: Double = 0.0,
)
