/*
 * Describes the startup configuration as a tree of kotlinx.serialization data classes, so a
 * serialized document decodes straight into InitConfig. Top-level flags and per-technology
 * sections all have defaults, so absent keys keep them; fields without defaults, such as a member
 * id, publisher id or server account, must be present whenever their section is.
 */
package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.base.model.BrandMetrics
import be.pellatix.advertising.banner.nativerenderer.NativeTemplate
import be.pellatix.advertising.banner.nativerenderer.Product
import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig
import kotlinx.serialization.Serializable

@Serializable
data class InitConfig(
    val brandDomain: String? = null,
    val debug: Boolean = false,
    val enableCreativeDebug: Boolean = false,
    val enableGpid: Boolean = false,
    val technologyInitTimeout: Int? = null,
    val dfp: Dfp? = null,
    val xandr: Xandr? = null,
    val optout: OptOut? = null,
    val prebid: HeaderBidding.Prebid? = null,
    val brandMetrics: BrandMetrics? = null,
    val performance: Performance? = null,
    val tracking: Tracking? = null,
    val styling: Styling? = null,
    val configVersion: String? = null,
    val templates: List<NativeTemplate> = emptyList(),
    val products: List<Product> = emptyList(),
) {
    /**
     * cpmTakeoverThreshold defaults to positive infinity, which no finite CPM can equal or exceed.
     */
    @Serializable
    data class Xandr(
        val memberId: Int,
        val headerBidders: List<String> = emptyList(),
        val dsa: DSAConfig? = null,
        val defaultCreativeIds: List<String>? = null,
        val brandSafetyCreativeIds: List<String>? = null,
        val cpmTakeoverThreshold: Double = Double.POSITIVE_INFINITY
    )

    @Serializable
    data class Dfp(val headerBidders: List<String> = emptyList())

    @Serializable
    data class Size(val width: Int, val height: Int)

    /**
     * Only Prebid is marked serializable; the prebid field names that subclass directly rather
     * than the sealed parent.
     */
    sealed class HeaderBidding {
        @Serializable
        data class Prebid(val serverAccountId: String, val serverUrl: String) : HeaderBidding()
    }

    @Serializable
    data class OptOut(
        val publisherId: String,
        val lazyLoadingOffset: Int = 200,
        val gpsEnabled: Boolean = false,
        val defaultCreativeIds: List<String>? = null,
        val brandSafetyCreativeIds: List<String>? = null
    )

    /**
     * An absent enabledEvents decodes to an empty list, while an explicit null stays null and is
     * distinct from empty.
     */
    @Serializable
    data class Tracking(
        val enabledEvents: List<String>? = emptyList(),
    )

    @Serializable
    data class Styling(
        val fontsLocationAndroid: String? = null
    )

    @Serializable
    data class Performance(
        val logEvents: Boolean? = false
    )
}
