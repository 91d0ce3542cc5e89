/*
 * Serializable message text styling in which every field defaults to null or UNDEFINED, so values
 * left out of the input stay unset.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

@Serializable
public data class UnrealMessageSettings(
    public val textSize: Float? = null,
    public val alignment: UnrealSectionAlignment = UnrealSectionAlignment.UNDEFINED,
    public val textColor: String? = null,
    public val linkTextColor: String? = null,
    public val underlineLink: Boolean? = null,
)
