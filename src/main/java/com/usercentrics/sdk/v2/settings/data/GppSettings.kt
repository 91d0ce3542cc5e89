/*
 * Holds serializable GPP settings: an enable flag, section numbers, optional per-region settings
 * and MSPA values kept as plain integers.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that omits a key yields false, an empty
 * collection or null.
 */
@Serializable
internal data class GppSettings(
    val enabled: Boolean = false,
    val applicableSections: List<Int> = emptyList(),
    val uspV1: UspV1Settings? = null,
    val usNational: UsNationalSettings? = null,
    val usStateSettings: Map<String, UsStateSettings> = emptyMap(),
    val mspaCoveredTransaction: Int? = null,
    val mspaServiceProviderMode: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val gpcEnabled: Boolean = false
)
