/*
 * Serializable button arrangement whose type, resolved through a contextual serializer, defaults
 * to UNDEFINED, holding flat buttons and rows of grid buttons, both empty by default.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UnrealButtonLayout(
    @Contextual
    val type: UnrealButtonLayoutType = UnrealButtonLayoutType.UNDEFINED,
    val buttons: List<UnrealButtonSettings> = emptyList(),
    val gridButtons: List<UnrealButtonSettingsRow> = emptyList(),
)
