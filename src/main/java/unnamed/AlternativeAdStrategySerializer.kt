package unnamed

import be.pellatix.advertising.banner.base.model.AlternativeAdStrategy
import unnamed.SafeDefaultEnumSerializer as EnumFallbackSerializer

/**
 * Wire values that match no entry decode to CPM instead of failing.
 */
object AlternativeAdStrategySerializer : EnumFallbackSerializer<AlternativeAdStrategy>(
    AlternativeAdStrategy.entries.toTypedArray(),
    AlternativeAdStrategy.CPM
)
