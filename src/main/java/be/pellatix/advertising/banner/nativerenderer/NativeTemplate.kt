/*
 * Pairs a name with a NativeAdModel, serialized together as one object.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
data class NativeTemplate(
    val name: String,
    val template: NativeAdModel
)
