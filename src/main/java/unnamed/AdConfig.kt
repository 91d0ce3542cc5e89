/*
 * Describes one ad slot as one of four sealed variants (Dfp, Disabled, Xandr, OptOut) and turns it
 * into a matching render config. Every variant carries the shared BaseAdConfig fields plus
 * fallback data: alternativeConfigs with a strategy and a noConsentConfig. These fallbacks are
 * AdConfig values themselves, so configs can nest. toRenderConfig branches on the runtime variant,
 * copies its fields into the render type for that variant and casts the result to the T the caller
 * asks for.
 */
package unnamed

import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.model.HeaderBiddingConfig
import be.pellatix.advertising.banner.model.NativeAdConfig
import be.pellatix.advertising.banner.model.PerformanceConfig
import be.pellatix.advertising.banner.model.Size
import be.pellatix.advertising.banner.model.ConfigServiceBrandMetrics
import be.pellatix.advertising.banner.model.XandrExternalUserId

/**
 * Being sealed lets the when in toRenderConfig cover every subclass without an else branch, so a
 * new variant fails compilation until it gets its own conversion branch.
 */
sealed class AdConfig : BaseAdConfig {
    /**
     * Declared abstract override so each variant must supply these BaseAdConfig members, here as
     * constructor properties.
     */
    abstract override val adPerformance: PerformanceConfig
    abstract override val adUx: AdUx

    /**
     * Nullable fallback data held by every variant; toRenderConfig copies none of the strategy,
     * the alternatives or noConsentConfig into any render config.
     */
    abstract val alternativeConfigStrategy: AlternativeConfigStrategy?
    abstract val alternativeConfigs: List<AdConfig>?

    abstract val noConsentConfig: AdConfig?

    data class Dfp(
        override val adRenderConfigVersion: String?,
        val adUnit: String,
        val sizes: List<Size>,
        val gdprConsent: String?,
        val consents: Consents?,
        val targeting: Map<String, String>,
        override val deviceTargetingMappings: Map<String, String>,
        val headerBidding: HeaderBiddingConfig?,
        override val adUx: AdUx,
        override val adPerformance: PerformanceConfig,
        val adType: AdType,
        override val alternativeConfigs: List<AdConfig>?,
        override val alternativeConfigStrategy: AlternativeConfigStrategy?,
        override val noConsentConfig: AdConfig?,
    ) : AdConfig()

    /**
     * On conversion only adRenderConfigVersion, adUx, adPerformance and adType reach
     * DisabledAdConfig; deviceTargetingMappings stays behind.
     */
    data class Disabled(
        override val adRenderConfigVersion: String?,
        override val adUx: AdUx,
        override val adPerformance: PerformanceConfig,
        val adType: AdType,
        override val alternativeConfigs: List<AdConfig>?,
        override val alternativeConfigStrategy: AlternativeConfigStrategy?,
        override val noConsentConfig: AdConfig?,
        override val deviceTargetingMappings: Map<String, String>,
    ) : AdConfig()

    /**
     * Three fields are reshaped on conversion: gpid is kept only when the InitConfig enables it,
     * each XandrExternalUserId becomes an ExternalUserId built from its userIdSource and
     * preferredUserId, and brandMetrics shrinks to a present-or-absent flag.
     */
    data class Xandr(
        override val adRenderConfigVersion: String?,
        val memberId: Int?,
        val gpid: String?,
        val slotName: String,
        val inventoryCode: String,
        val sizes: List<Size>,
        val targeting: Map<String, String>,
        val targetingArrayKeys: List<String>,
        val targetingFilterKeys: List<String>?,
        override val deviceTargetingMappings: Map<String, String>,
        val consents: Consents?,
        val headerBidding: HeaderBiddingConfig?,
        val nativeAdConfig: NativeAdConfig,
        val userIds: Map<String, String>,
        val preferredPublisherId: List<String>,
        val externalUserIds: List<XandrExternalUserId>,
        val automaticallyAddedDeviceIds: XandrAutomaticallyAddedDeviceIds,
        override val adUx: AdUx,
        override val adPerformance: PerformanceConfig,
        val adType: AdType,
        val forceCreativeId: Int?,
        override val alternativeConfigs: List<AdConfig>?,
        override val alternativeConfigStrategy: AlternativeConfigStrategy?,
        override val noConsentConfig: AdConfig?,
        val brandMetrics: ConfigServiceBrandMetrics?
    ) : AdConfig()

    /**
     * Has no sizes or header bidding; on conversion its targeting, consents, userIds and native
     * config are copied into OptOutAdConfig.
     */
    data class OptOut(
        val slotName: String,
        val inventoryCode: String,
        val targeting: Map<String, String>,
        override val deviceTargetingMappings: Map<String, String>,
        val consents: Consents?,
        val userIds: Map<String, String>,
        override val adRenderConfigVersion: String?,
        override val adUx: AdUx,
        override val adPerformance: PerformanceConfig,
        val adType: AdType,
        override val alternativeConfigs: List<AdConfig>?,
        override val alternativeConfigStrategy: AlternativeConfigStrategy?,
        override val noConsentConfig: AdConfig?,
        val nativeAdConfig: NativeAdConfig,
    ) : AdConfig()

    /**
     * The cast to T is unchecked because the compiler cannot match each render class to the type
     * the caller picks; the concrete class depends only on the variant, not on T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseAdConfig> toRenderConfig(config: InitConfig?): T {
        // The runtime variant picks the branch, and each branch copies fields by name into its own
        // render class.
        return when (this) {
            is Disabled -> DisabledAdConfig(
                adRenderConfigVersion = adRenderConfigVersion,
                adUx = adUx,
                adPerformance = adPerformance,
                adType = adType,
            ) as T
            is Dfp -> DfpAdConfig(
                adRenderConfigVersion = adRenderConfigVersion,
                adUnit = adUnit,
                sizes = sizes,
                gdprConsent = gdprConsent,
                consents = consents,
                targeting = targeting,
                deviceTargetingMappings = deviceTargetingMappings,
                headerBidding = headerBidding,
                adUx = adUx,
                adPerformance = adPerformance,
                adType = adType
            ) as T
            is Xandr -> {
                // With config null or enableGpid false the render config gets gpid null, and only
                // enableGpid true passes the stored gpid on; brandMetrics of any non-null value
                // gives brandMetricsEnabled true.
                XandrAdConfig(
                    adRenderConfigVersion = adRenderConfigVersion,
                    memberId = memberId,
                    // the gpid is only passed on when the config enables it
                    gpid = if (config?.enableGpid == true) gpid else null,
                    slotName = slotName,
                    inventoryCode = inventoryCode,
                    sizes = sizes,
                    targeting = targeting,
                    targetingArrayKeys = targetingArrayKeys,
                    targetingFilterKeys = targetingFilterKeys,
                    deviceTargetingMappings = deviceTargetingMappings,
                    consents = consents,
                    headerBidding = headerBidding,
                    nativeAdConfig = nativeAdConfig,
                    userIds = userIds,
                    preferredPublisherId = preferredPublisherId,
                    externalUserIds = externalUserIds.map { ExternalUserId(it.userIdSource, it.preferredUserId) },
                    automaticallyAddedDeviceIds = automaticallyAddedDeviceIds,
                    adUx = adUx,
                    adPerformance = adPerformance,
                    adType = adType,
                    forceCreativeId = forceCreativeId,
                    brandMetricsEnabled = brandMetrics != null
                ) as T
            }
            is OptOut -> {
                // Consents and userIds pass through unchanged, so an opted-out slot still carries
                // them to rendering.
                OptOutAdConfig(
                    adRenderConfigVersion = adRenderConfigVersion,
                    slotName = slotName,
                    inventoryCode = inventoryCode,
                    targeting = targeting,
                    deviceTargetingMappings = deviceTargetingMappings,
                    adUx = adUx,
                    adPerformance = adPerformance,
                    consents = consents,
                    userIds = userIds,
                    nativeAdConfig = nativeAdConfig
                ) as T
            }
        }
    }
}
