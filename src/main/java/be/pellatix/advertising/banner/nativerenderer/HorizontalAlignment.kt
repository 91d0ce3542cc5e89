/*
 * Lists three horizontal alignments, encoded through HorizontalAlignmentSerializer rather than
 * default enum serialization.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable
import unnamed.HorizontalAlignmentSerializer

@Serializable(with = HorizontalAlignmentSerializer::class)
enum class HorizontalAlignment {
    left,
    center,
    right;
}
