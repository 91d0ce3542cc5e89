/*
 * Serializable second-layer style holding one optional flag, null when the input omits it.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

@Serializable
public data class UnrealSecondLayerStyleSettings(
    public val showCloseButton: Boolean? = null,
)
