/*
 * Pairs a position with a light/dark Color, serializable with kotlinx.serialization.
 */
package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

@Serializable
public data class ColorStop(
    public val position: Float,
    public val color: Color,
)
