/*
 * Turns the ad server's per-slot configs (disabled, Dfp, Xandr and opt-out kinds) into the SDK's
 * AdConfig variants, with one mapper per kind. Each mapper merges targeting into one string map,
 * derives the slot's look with toAdUx, fills missing performance and native settings with
 * no-argument defaults, and passes the alternative configs and strategy through unchanged. The
 * mapper interfaces differ only in the inputs their kind needs, such as consents, a content URL or
 * a Context.
 */
package unnamed

import android.content.Context
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.AdTypeConfig
import be.pellatix.advertising.banner.model.Color
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import be.pellatix.advertising.banner.model.HeaderBiddingConfig
import be.pellatix.advertising.banner.model.NativeAdConfig
import be.pellatix.advertising.banner.model.Padding
import be.pellatix.advertising.banner.model.PerformanceConfig
import be.pellatix.advertising.banner.model.Size
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import be.pellatix.advertising.banner.model.UxConfig

/** What every slot's render config carries (AdConfig, and each renderer's own config). */
interface BaseAdConfig {
    val adRenderConfigVersion: String?
    val deviceTargetingMappings: Map<String, String>
    val adUx: AdUx
    val adPerformance: PerformanceConfig
}

data class AdContainerUx(val backgroundColor: ThemeColorPair?)

/**
 * hideForNativeAds is non-null here, and toAdUx turns a missing server value into false.
 */
data class AdLabelUx(
    val padding: Padding?,
    val fontColor: ThemeColorPair?,
    val backgroundColor: ThemeColorPair?,
    val fontAndroid: String?,
    val fontSize: Float?,
    val hideForNativeAds: Boolean,
)

data class ExternalUserId(val source: String, val userIds: List<String>)

data class DfpAdConfig(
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
) : BaseAdConfig

data class OptOutAdConfig(
    override val adRenderConfigVersion: String?,
    val slotName: String,
    val inventoryCode: String,
    val targeting: Map<String, String>,
    override val deviceTargetingMappings: Map<String, String>,
    override val adUx: AdUx,
    override val adPerformance: PerformanceConfig,
    val consents: Consents?,
    val userIds: Map<String, String>,
    val nativeAdConfig: NativeAdConfig,
) : BaseAdConfig

/**
 * Each mapper interface is generic over the server config type, and each Impl below fixes that
 * type to one ConfigServiceAdConfig subtype.
 */
interface DisabledConfigMapper<T> {
    fun map(config: T, alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?): AdConfig
}

interface DfpConfigMapper<T> {
    fun map(
        config: T, consents: Consents, contentUrl: String?, customConfig: LinkedHashMap<String, Any?>?,
        alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?,
    ): AdConfig
}

interface XandrConfigMapper<T> {
    fun map(
        config: T, consents: Consents, customConfig: LinkedHashMap<String, Any?>?,
        alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?,
    ): AdConfig
}

interface OptOutConfigMapper<T> {
    fun map(
        context: Context, config: T, consents: Consents, customConfig: LinkedHashMap<String, Any?>?,
        alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?,
    ): AdConfig
}

/** The slot's targeting: the server's values, its Android ones over them, then the screen's own key-values. */
private fun targeting(vararg maps: Map<String, *>?): Map<String, String> =
    LinkedHashMap<String, String>().apply {
        // Null maps and null values are skipped, and every value is stored as its toString. A
        // later map overwrites an earlier key, but the LinkedHashMap keeps the key's first
        // position. Example: {a=1, b=null} then {a=x} gives {a=x}.
        maps.forEach { map -> map?.forEach { (key, value) -> if (value != null) put(key, value.toString()) } }
    }

/**
 * Without a light color there is no pair at all, and a missing dark color reuses the light one, so
 * light L with dark null gives (L, L).
 */
private fun Color?.pair(): ThemeColorPair? = this?.light?.let { light -> ThemeColorPair(light, dark ?: light) }

/** The server's look of the slot; what it leaves out is the SDK's plain default (no lazy loading, no dividers). */
internal fun UxConfig?.toAdUx(): AdUx = AdUx(
    shouldCollapse = false,
    lazyLoadingEnabled = false,
    lazyLoadingThreshold = 0,
    lazyLoadingThresholdUp = 0,
    showVideoTopBar = false,
    showVideoAdText = false,
    videoAdText = "",
    showVideoFullScreenControl = false,
    showVideoLearnMoreControl = false,
    videoLearnMoreText = "",
    showVideoVolumeControl = false,
    openAdBehavior = OpenAdBehavior.openPlatformBrowser,
    videoAutoPlays = false,
    videoStartsMuted = true,
    adContainer = AdContainerUx(this?.adContainer?.backgroundColor.pair()),
    adView = AdViewUx(
        this?.adView?.padding,
        this?.adView?.minimumHeight?.toInt() ?: 0,
        this?.adView?.defaultHeight?.toInt() ?: 0,
    ),
    adLabel = this?.adLabel?.let {
        // The label is null when the server sent no adLabel. hideForNativeAds == true maps both
        // false and null to false, so native ads show the label unless the server says true. The
        // top divider below follows a similar rule: it is dropped when the stroke has no light
        // color; otherwise missing padding becomes Padding() and a missing weight becomes 1.0.
        AdLabelUx(it.padding, it.fontColor.pair(), it.backgroundColor.pair(), it.fontAndroid, it.fontSize, it.hideForNativeAds == true)
    },
    statusLabel = null,
    dividerTop = this?.divider?.let { divider ->
        divider.strokeColor.pair()?.let { DividerUx(divider.padding ?: Padding(), divider.strokeWeight ?: 1.0, it) }
    },
    dividerMiddle = null,
    dividerBottom = null,
)

/**
 * A missing adType, or any missing flag, defaults to banner only; null gives AdType(true, false,
 * false).
 */
private fun AdTypeConfig?.toAdType() = AdType(this?.banner ?: true, this?.native ?: false, this?.video ?: false)

/**
 * Keeps the server's version, look and device targeting mappings, but performance and ad type
 * always take their no-argument defaults here.
 */
class DisabledConfigMapperImpl : DisabledConfigMapper<ConfigServiceAdConfig.Disabled> {
    override fun map(config: ConfigServiceAdConfig.Disabled, alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?) =
        AdConfig.Disabled(
            config.adRenderConfigVersion, config.ux.toAdUx(), PerformanceConfig(), AdType(), alternativeConfigs, strategy, null,
            config.deviceTargetingMappings,
        )
}

/**
 * Uses the Android ad unit, leaves the GDPR consent string null and takes consents from the
 * caller. contentUrl, when given, is added last under the key contentUrl, so it wins over any
 * other contentUrl key. Example: targeting {pos=1}, Android {pos=2}, customConfig {pos=3} gives
 * pos=3.
 */
class DfpConfigMapperImpl : DfpConfigMapper<ConfigServiceAdConfig.Dfp> {
    override fun map(
        config: ConfigServiceAdConfig.Dfp, consents: Consents, contentUrl: String?, customConfig: LinkedHashMap<String, Any?>?,
        alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?,
    ) = AdConfig.Dfp(
        config.adRenderConfigVersion, config.adUnitAndroid, config.sizes, null, consents,
        targeting(config.targeting, config.targetingAndroid, customConfig, contentUrl?.let { mapOf("contentUrl" to it) }),
        config.deviceTargetingMappings, config.headerBidding, config.ux.toAdUx(), config.performance ?: PerformanceConfig(),
        config.adType.toAdType(), alternativeConfigs, strategy, null,
    )
}

/**
 * Merges targeting without a content URL and converts memberId and forceCreativeId to Int. Each
 * device-id flag (aaid, idfa, idfv) defaults to true when the server omits it or the whole block.
 * Native settings fall back to NativeAdConfig().
 */
class XandrConfigMapperImpl : XandrConfigMapper<ConfigServiceAdConfig.Xandr> {
    override fun map(
        config: ConfigServiceAdConfig.Xandr, consents: Consents, customConfig: LinkedHashMap<String, Any?>?,
        alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?,
    ) = AdConfig.Xandr(
        config.adRenderConfigVersion, config.memberId?.toInt(), config.gpid, config.slotName, config.inventoryCodeAndroid,
        config.sizes, targeting(config.targeting, config.targetingAndroid, customConfig), config.targetingArrayKeys,
        config.targetingFilterKeysAndroid, config.deviceTargetingMappings, consents, config.headerBidding,
        config.nativeAdConfig ?: NativeAdConfig(), emptyMap(), config.preferredPublisherId, config.externalUserIds,
        config.automaticallyAddedDeviceIds.let { XandrAutomaticallyAddedDeviceIds(it?.aaid ?: true, it?.idfa ?: true, it?.idfv ?: true) }, config.ux.toAdUx(),
        config.performance ?: PerformanceConfig(), config.adType.toAdType(), config.forceCreativeId?.toInt(),
        alternativeConfigs, strategy, null, config.brandMetrics,
    )
}

/**
 * Merges targeting the same way as the Xandr mapper, without a content URL. Ad type is always the
 * default AdType(), whatever the server sent.
 */
class OptOutConfigMapperImpl : OptOutConfigMapper<ConfigServiceAdConfig.OptOut> {
    override fun map(
        context: Context, config: ConfigServiceAdConfig.OptOut, consents: Consents, customConfig: LinkedHashMap<String, Any?>?,
        alternativeConfigs: List<AdConfig>?, strategy: AlternativeConfigStrategy?,
    ) = AdConfig.OptOut(
        config.slotName, config.inventoryCodeAndroid, targeting(config.targeting, config.targetingAndroid, customConfig),
        config.deviceTargetingMappings, consents, emptyMap(), config.adRenderConfigVersion, config.ux.toAdUx(),
        config.performance ?: PerformanceConfig(), AdType(), alternativeConfigs, strategy, null,
        config.nativeAdConfig ?: NativeAdConfig(),
    )
}
