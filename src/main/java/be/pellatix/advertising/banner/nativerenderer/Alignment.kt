/*
 * Pairs optional horizontal and vertical alignments, each null when omitted.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
data class Alignment(
    val horizontal: HorizontalAlignment? = null,
    val vertical: VerticalAlignment? = null,
)
