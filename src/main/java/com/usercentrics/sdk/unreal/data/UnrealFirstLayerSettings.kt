package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/**
 * Unreal-friendly representation of the first layer labels
 */
@Serializable
data class UnrealFirstLayerSettings(
    val title: String?,
    val description: String?,
    val additionalInfo: String?,
    val resurfaceNote: String?,
    val vendorListLinkTitle: String?,
    val manageSettingsLinkTitle: String?,
    val purposesLabel: String?,
    val featuresLabel: String?,
    val acceptAllButton: String?,
    val denyAllButton: String?,
    val saveButton: String?
)
