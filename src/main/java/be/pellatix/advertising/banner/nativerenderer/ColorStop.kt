/*
 * Ties a Color to a float position; no range is enforced here.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
data class ColorStop(
    val position: Float,
    val color: Color
)
