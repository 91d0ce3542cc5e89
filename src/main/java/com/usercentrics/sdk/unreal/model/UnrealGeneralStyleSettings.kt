/*
 * General style options decoded with kotlinx.serialization. Every property has a default, so a
 * JSON object with any key missing still decodes; missing keys leave that value null.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties read JSON keys with an android prefix through SerialName, and links falls back
 * to UNDEFINED rather than null.
 */
@Serializable
data class UnrealGeneralStyleSettings(

    @SerialName("androidDisableSystemBackButton")
    val disableSystemBackButton: Boolean? = null,

    @SerialName("androidStatusBarColor")
    val statusBarColor: String? = null,

    @SerialName("androidWindowFullscreen")
    val windowFullscreen: Boolean? = null,

    val textColor: String? = null,

    val layerBackgroundColor: String? = null,

    val layerBackgroundSecondaryColor: String? = null,

    val linkColor: String? = null,

    val tabColor: String? = null,

    val bordersColor: String? = null,

    val toggleStyleSettings: UnrealToggleStyleSettings? = null,

    val logoImageUrl: String? = null,

    val links: UnrealLegalLinksSettings = UnrealLegalLinksSettings.UNDEFINED
)
