package be.pellatix.advertising.banner.nativerenderer.model

import kotlinx.serialization.Serializable
import unnamed.DsaPubRenderSerializer

/**
 * Details on how the publisher renders DSA information
 *
 * @property value the corresponding int value
 */
@Serializable(with = DsaPubRenderSerializer::class)
enum class DSAPubRender(val value: Int) {
    /**
     * The int values are the wire codes used by the serializer, so they must not change.
     */
    NO_RENDER(0),
    RENDER_DEPENDING_AD_RENDER(1),
    RENDER(2),
}
