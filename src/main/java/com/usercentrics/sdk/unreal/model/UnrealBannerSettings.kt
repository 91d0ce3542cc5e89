/*
 * Serializable bundle of the general, first-layer and second-layer style settings plus a variant
 * name, all null when their keys are missing.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

@Serializable
data class UnrealBannerSettings(
    val generalStyleSettings: UnrealGeneralStyleSettings? = null,
    val firstLayerStyleSettings: UnrealFirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: UnrealSecondLayerStyleSettings? = null,
    val variantName: String? = null,
)
