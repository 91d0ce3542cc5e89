package be.pellatix.advertising.banner.nativerenderer.model

import kotlinx.serialization.Serializable
import unnamed.DsaDataToPubSerializer

/**
 * Details on how to handle DSA information in a bid response request
 *
 * @property value the corresponding int value
 */
@Serializable(with = DsaDataToPubSerializer::class)
enum class DSADataToPub(val value: Int) {
    /**
     * The int values are the wire codes used by the serializer, so they must not be reordered.
     */
    DO_NOT_SEND(0),
    OPTIONAL(1),
    SEND_TRANSPARENCY_DATA(2),
}
