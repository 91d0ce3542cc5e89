package com.usercentrics.sdk.unreal.data

import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.PublishedApp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Data class holding the active variant, the published apps and the user location
 */
@Serializable
data class UnrealCmpData(
    @Contextual
    val activeVariant: UsercentricsVariant,
    val publishedApps: List<PublishedApp>?,
    val userLocation: UsercentricsLocation
)
