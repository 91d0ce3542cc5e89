package unnamed

import be.pellatix.advertising.banner.nativerenderer.model.DSADataToPub
import be.pellatix.advertising.banner.nativerenderer.model.DSAPubRender
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * DSAPubRender travels as its int value; an unknown value decodes as NO_RENDER.
 */
object DsaPubRenderSerializer : KSerializer<DSAPubRender> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DsaPubRender", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): DSAPubRender {
        val value = decoder.decodeInt()
        return DSAPubRender.entries.firstOrNull { it.value == value } ?: DSAPubRender.NO_RENDER
    }

    override fun serialize(encoder: Encoder, value: DSAPubRender) = encoder.encodeInt(value.value)
}

/**
 * DSADataToPub travels as its int value; an unknown value decodes as SEND_TRANSPARENCY_DATA,
 * the default of DSAConfig.
 */
object DsaDataToPubSerializer : KSerializer<DSADataToPub> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DsaDataToPub", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): DSADataToPub {
        val value = decoder.decodeInt()
        return DSADataToPub.entries.firstOrNull { it.value == value }
            ?: DSADataToPub.SEND_TRANSPARENCY_DATA
    }

    override fun serialize(encoder: Encoder, value: DSADataToPub) = encoder.encodeInt(value.value)
}
