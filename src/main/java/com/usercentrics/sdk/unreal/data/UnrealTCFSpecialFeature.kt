/*
 * Has the same shape as UnrealTCFPurpose for one TCF special feature, but without the
 * legitimate-interest toggle and its consent field.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized key.
 */
@Serializable
data class UnrealTCFSpecialFeature(
    val purposeDescription: String,
    val illustrations: List<String>,
    val id: Int,
    val name: String,
    val isPartOfASelectedStack: Boolean,
    val showConsentToggle: Boolean,
    val _consent: String,
    val _stackId: String,
)
