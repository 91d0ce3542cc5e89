/*
 * Holds every value of an ad request; AdRequestDtoKt's toJson turns it into a JSONObject.
 */
package nl.selsaren.optoutadvertising.sdk.network.dto

import android.location.Location
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.Rejections

/**
 * location and deviceId may be null, and toJson then leaves their keys out.
 */
data class AdRequestDto(
    val publisher: String,
    val gdpr: Boolean,
    val gdprConsent: String,
    val slots: Collection<AdSlot>,
    val location: Location?,
    val deviceId: String?,
    val device: String,
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val rejections: Rejections
)
