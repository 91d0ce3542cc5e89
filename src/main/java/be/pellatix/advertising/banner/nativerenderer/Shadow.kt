/*
 * Serializable shadow whose omitted fields decode to no offset, zero blur and transparent color.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
internal data class Shadow(
    val offset: Point? = null,
    val blur: Float = 0f,
    val color: Color = Color.TRANSPARENT,
)
