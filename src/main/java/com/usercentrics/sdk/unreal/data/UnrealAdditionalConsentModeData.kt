/*
 * Serializable holder pairing an additional consent string with a list of ad tech providers.
 */
package com.usercentrics.sdk.unreal.data

import com.usercentrics.sdk.AdTechProvider
import kotlinx.serialization.Serializable

@Serializable
data class UnrealAdditionalConsentModeData(
    val acString: String,
    val adTechProviders: List<AdTechProvider>
)
