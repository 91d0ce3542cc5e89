package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/**
 * Data class representing consents in Unreal-friendly format
 */
@Serializable
data class UnrealConsents(
    val consents: List<UnrealServiceConsent>
)
