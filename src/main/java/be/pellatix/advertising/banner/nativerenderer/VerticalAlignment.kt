/*
 * Three vertical alignment values, serialized through the custom VerticalAlignmentSerializer.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable(with = VerticalAlignmentSerializer::class)
enum class VerticalAlignment {
    top, center, bottom
}
