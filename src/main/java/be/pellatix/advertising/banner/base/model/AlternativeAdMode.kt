/*
 * Single-value enum, PARALLEL, encoded by AlternativeAdModeSerializer instead of default enum
 * encoding.
 */
package be.pellatix.advertising.banner.base.model

import kotlinx.serialization.Serializable
import unnamed.AlternativeAdModeSerializer

@Serializable(with = AlternativeAdModeSerializer::class)
public enum class AlternativeAdMode {

    PARALLEL
}
