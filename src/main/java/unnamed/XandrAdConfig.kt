/*
 * Immutable configuration for one Xandr ad slot: slot identity, sizes, targeting, consents, header
 * bidding, native and UX settings, user and device ids, and an optional forced creative. Being a
 * data class, it gets value-based equals, hashCode, copy and toString over all of its properties.
 * Only the two untyped alternative-config fields have defaults, both null, so every other field
 * must be passed.
 */
package unnamed

import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import be.pellatix.advertising.banner.model.HeaderBiddingConfig
import be.pellatix.advertising.banner.model.NativeAdConfig
import be.pellatix.advertising.banner.model.PerformanceConfig
import be.pellatix.advertising.banner.model.Size

public data class XandrAdConfig(
  override val adRenderConfigVersion: String?,
  val memberId: Int?,
  val slotName: String,
  val gpid: String?,
  val inventoryCode: String,
  val sizes: List<Size>,
  val targeting: Map<String, String>,
  val targetingArrayKeys: List<String>,
  val targetingFilterKeys: List<String>?,
  override val deviceTargetingMappings: Map<String, String>,
  val consents: Consents?,
  val headerBidding: HeaderBiddingConfig?,
  val nativeAdConfig: NativeAdConfig,
  override val adUx: AdUx,
  override val adPerformance: PerformanceConfig,
  val adType: AdType,
  val userIds: Map<String, String>,
  val preferredPublisherId: List<String>,
  val externalUserIds: List<ExternalUserId>,
  val automaticallyAddedDeviceIds: XandrAutomaticallyAddedDeviceIds,
  val forceCreativeId: Int?,
  val alternativeConfigs: Any? = null,
  val alternativeConfigStrategy: Any? = null,
  val brandMetricsEnabled: Boolean,
) : BaseAdConfig
