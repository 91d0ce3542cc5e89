/*
 * Serializable vertical placement choice, encoded by its lowercase constant names.
 */
package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

@Serializable
enum class VerticalAlignment {
    top,
    center,
    bottom
}
