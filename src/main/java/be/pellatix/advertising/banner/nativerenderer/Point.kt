/*
 * A serializable x and y coordinate of Float values, visible only within this module.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
internal data class Point(
    val x: Float,
    val y: Float,
)
