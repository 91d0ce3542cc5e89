/*
 * Two-value enum, PRIORITY or CPM, encoded by AlternativeAdStrategySerializer instead of default
 * enum encoding.
 */
package be.pellatix.advertising.banner.base.model

import kotlinx.serialization.Serializable
import unnamed.AlternativeAdStrategySerializer

@Serializable(with = AlternativeAdStrategySerializer::class)
public enum class AlternativeAdStrategy {

    PRIORITY,

    CPM
}
