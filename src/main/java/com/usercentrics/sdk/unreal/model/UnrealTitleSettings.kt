/*
 * Serializable title styling; each omitted key falls back to UNDEFINED alignment or null.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

@Serializable
data class UnrealTitleSettings(
    val alignment: UnrealSectionAlignment = UnrealSectionAlignment.UNDEFINED,
    val textSize: Float? = null,
    val textColor: String? = null
)
