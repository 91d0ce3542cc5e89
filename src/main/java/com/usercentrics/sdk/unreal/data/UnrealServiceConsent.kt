/*
 * Serializable per-service consent record, used as the element type of both consent lists.
 */
package com.usercentrics.sdk.unreal.data

import com.usercentrics.sdk.UsercentricsConsentHistoryEntry
import kotlinx.serialization.Serializable

/**
 * Property names, including _type, become the serialized keys unchanged.
 */
@Serializable
data class UnrealServiceConsent(
  val templateId: String,
  val status: Boolean,
  val history: List<UsercentricsConsentHistoryEntry>,
  val dataProcessor: String,
  val version: String,
  val isEssential: Boolean,
  val _type: String,
  val category: String
)
