package be.pellatix.advertising.banner.nativerenderer.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import unnamed.DsaDataToPubSerializer
import unnamed.DsaPubRenderSerializer

/**
 * Digital Services Act (DSA) transparency settings of an ad.
 */
@Serializable
data class DSAConfig(
    @Required
    val required: Int = 1,

    @Serializable(with = DsaPubRenderSerializer::class)
    val pubRender: DSAPubRender,

    val transparencyList: ArrayList<DSATransparency>,

    @Serializable(with = DsaDataToPubSerializer::class)
    val dataToPub: DSADataToPub = DSADataToPub.SEND_TRANSPARENCY_DATA,
)
