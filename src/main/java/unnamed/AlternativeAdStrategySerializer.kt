/*
 * Serializes AlternativeAdStrategy through SafeDefaultEnumSerializer, passing every entry and CPM
 * as the default value.
 */
package unnamed

import be.pellatix.advertising.banner.base.model.AlternativeAdStrategy

object AlternativeAdStrategySerializer : SafeDefaultEnumSerializer<AlternativeAdStrategy>(
    AlternativeAdStrategy.entries.toTypedArray(),
    AlternativeAdStrategy.CPM
)
