package be.pellatix.advertising.banner.base.model

import kotlinx.serialization.Serializable

/**
 * Model representing users consents.
 *
 * @param storeAndOrAccessInfoAllowed allow to store and / or access information
 * @param selectBasicAdsAllowed allow to select basic (default) ads
 * @param createPersonalizedAdsProfileAllowed allow to create personalised ads profiles,
 * @param selectPersonalisedAdsAllowed allow to select personalised ads,
 * @param measureAdPerformanceAllowed allow to measure ad performance,
 * @param applyMarketResearchAllowed allow to apply market research,
 * @param developAndImproveProductsAllowed allow to develop and improve products
 */
@Serializable
public data class Consents(
    val storeAndOrAccessInfoAllowed: Boolean,
    val selectBasicAdsAllowed: Boolean,
    val createPersonalizedAdsProfileAllowed: Boolean,
    val selectPersonalisedAdsAllowed: Boolean,
    val measureAdPerformanceAllowed: Boolean,
    val applyMarketResearchAllowed: Boolean,
    val developAndImproveProductsAllowed: Boolean
) : java.io.Serializable {

    /**
     * Needs five consents but not the two personalised ones, so this can be true while
     * shouldUseNPAFlag is also true.
     */
    public val canShowGoogleAds: Boolean
        get() =
            storeAndOrAccessInfoAllowed &&
                selectBasicAdsAllowed &&
                measureAdPerformanceAllowed &&
                applyMarketResearchAllowed &&
                developAndImproveProductsAllowed

    public val canUseDeviceClass: Boolean
        get() =
            createPersonalizedAdsProfileAllowed &&
                selectPersonalisedAdsAllowed &&
                storeAndOrAccessInfoAllowed

    /**
     * True if either personalised consent is missing. For example, a profile allowed but selection
     * denied gives true.
     */
    public val shouldUseNPAFlag: Boolean
        get() = !createPersonalizedAdsProfileAllowed || !selectPersonalisedAdsAllowed

    /**
     * Unlike canUseDeviceClass, this ignores storeAndOrAccessInfoAllowed.
     */
    public fun isTargetedAdsEnabled(): Boolean = !shouldUseNPAFlag
}
