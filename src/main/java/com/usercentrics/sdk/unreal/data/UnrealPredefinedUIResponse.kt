/*
 * Serializable record of one predefined UI result: interaction code, service consents and
 * controller id.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

@Serializable
data class UnrealPredefinedUIResponse(
  val userInteraction: Int,
  val consents: List<UnrealServiceConsent>,
  val controllerId: String
)
