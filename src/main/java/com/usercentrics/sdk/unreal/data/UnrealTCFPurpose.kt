/*
 * Carries one TCF purpose as a serializable record: its text, illustrations, id and name, stack
 * membership and toggle-visibility flags.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/**
 * The underscored consent and stack fields are typed String, unlike the Boolean flags and Int id,
 * so they are encoded as strings.
 */
@Serializable
data class UnrealTCFPurpose(
    val purposeDescription: String,
    val illustrations: List<String>,
    val id: Int,
    val name: String,
    val isPartOfASelectedStack: Boolean,
    val showConsentToggle: Boolean,
    val showLegitimateInterestToggle: Boolean,
    val _consent: String,
    val _legitimateInterestConsent: String,
    val _stackId: String,
)
