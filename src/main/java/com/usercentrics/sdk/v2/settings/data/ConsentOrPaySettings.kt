/*
 * Serializable consent-or-pay flags plus two string-to-string maps.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input that omits any of them.
 */
@Serializable
data class ConsentOrPaySettings(
    val enableConsentOrPay: Boolean = false,
    val showTogglesForVendors: Boolean = true,
    val publisherRestrictions: Map<String, String> = emptyMap(),
    val specialFeatures: Map<String, String> = emptyMap()
)
