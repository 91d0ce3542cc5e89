/*
 * Serializable style for one button, with a type resolved through a contextual serializer plus
 * text size, colours held as strings, corner radius and an all-caps flag, each null when absent.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UnrealButtonSettings(
    @Contextual
    val type: UnrealButtonType? = null,
    val textSize: Float? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val cornerRadius: Float? = null,
    val isAllCaps: Boolean? = null,
)
