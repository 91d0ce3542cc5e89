/*
 * Two content modes, serialized through ContentModeSerializer instead of the default enum
 * serializer.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable
import unnamed.ContentModeSerializer

@Serializable(with = ContentModeSerializer::class)
enum class ContentMode {
    fit,
    fill,
}
