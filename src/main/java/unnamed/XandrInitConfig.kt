/*
 * Holds ad initialisation settings with hand-written value equality, hashing and text over all
 * twelve constructor properties. It also derives a five-slot adapters array and a lazily computed
 * value. Neither of these takes part in equals, hashCode or toString.
 */
package unnamed

import be.pellatix.advertising.banner.base.model.BrandMetrics
import be.pellatix.advertising.banner.nativerenderer.model.DSAConfig

import java.util.ArrayList

internal class XandrInitConfig(
    val brandDomain: String?,
    val memberId: Int?,
    val enableTestMode: Boolean,
    val enableDoNotTrack: Boolean,
    val headerBidderTechnologies: ArrayList<HeaderBidderTechnology>,
    val dsa: DSAConfig?,
    val initConfigVersion: String?,
    val initConfigType: InitConfigType,
    val brandSafetyCreativeIds: List<String>,
    val defaultCreativeIds: List<String>,
    val cpmTakeoverThreshold: Double,
    val brandMetrics: BrandMetrics?
) {
    /**
     * The slots are in fixed order. Slot 1 is null when initConfigVersion is null, and slot 4 is
     * null when brandMetrics is null, so readers must handle null entries.
     */
    val adapters: Array<ConfigItem<XandrAdConfig>?> = arrayOf(
        DefaultConfigItem(0),
        initConfigVersion?.let {
            StringConfigItem(it)
        },
        ConsentConfigItem(initConfigType),
        EmptyConfigItem(),
        brandMetrics?.let { brandMetrics ->
            BrandMetricsFetcher(brandMetrics)
        }
    )

    /**
     * Computed on first access only, by IndexedInitializer given this instance and 2. By then
     * adapters is already initialised.
     */
    val lazyValue = lazy(IndexedInitializer(this, 2))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // cpmTakeoverThreshold uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, which hashCode uses.
        return other is XandrInitConfig && brandDomain == other.brandDomain && memberId == other.memberId && enableTestMode == other.enableTestMode && enableDoNotTrack == other.enableDoNotTrack && headerBidderTechnologies == other.headerBidderTechnologies && dsa == other.dsa && initConfigVersion == other.initConfigVersion && initConfigType == other.initConfigType && brandSafetyCreativeIds == other.brandSafetyCreativeIds && defaultCreativeIds == other.defaultCreativeIds && java.lang.Double.compare(cpmTakeoverThreshold, other.cpmTakeoverThreshold) == 0 && brandMetrics == other.brandMetrics
    }

    override fun hashCode(): Int {
        // Each step adds a field's hash and multiplies by 31. A null field contributes 0.
        var result = (brandDomain?.hashCode() ?: 0) * 31
        result = HashUtils.combineIntBoolHash(HashUtils.combineIntBoolHash((result + (memberId?.hashCode() ?: 0)) * 31, 31, enableTestMode), 31, enableDoNotTrack)
        result = (headerBidderTechnologies.hashCode() + result) * 31
        result = (result + (dsa?.hashCode() ?: 0)) * 31
        result = (result + (initConfigVersion?.hashCode() ?: 0)) * 31
        result = ListHashUtils.combineListHash(ListHashUtils.combineListHash((initConfigType.hashCode() + result) * 31, 31, brandSafetyCreativeIds), 31, defaultCreativeIds)
        result = (cpmTakeoverThreshold.hashCode() + result) * 31
        return result + (brandMetrics?.hashCode() ?: 0)
    }

    /**
     * Prints the label XandrInitialisationConfig, followed by each constructor property in
     * declaration order.
     */
    override fun toString(): String = "XandrInitialisationConfig(brandDomain=" + this.brandDomain + ", memberId=" + this.memberId + ", enableTestMode=" + this.enableTestMode + ", enableDoNotTrack=" + this.enableDoNotTrack + ", headerBidderTechnologies=" + this.headerBidderTechnologies + ", dsa=" + this.dsa + ", initConfigVersion=" + this.initConfigVersion + ", initConfigType=" + this.initConfigType + ", brandSafetyCreativeIds=" + this.brandSafetyCreativeIds + ", defaultCreativeIds=" + this.defaultCreativeIds + ", cpmTakeoverThreshold=" + this.cpmTakeoverThreshold + ", brandMetrics=" + this.brandMetrics + ")"
}
