/*
 * Serializable snapshot of the ready state: whether to collect consent, the service consents and
 * the location.
 */
package com.usercentrics.sdk.unreal.data

import com.usercentrics.sdk.GeolocationRuleset
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import kotlinx.serialization.Serializable

/**
 * Only geolocationRuleset may be null; every other field must be present.
 */
@Serializable
data class UnrealReadyStatus(
  val shouldCollectConsent: Boolean,
  val consents: List<UnrealServiceConsent>,
  val location: UsercentricsLocation,
  val geolocationRuleset: GeolocationRuleset?
)
