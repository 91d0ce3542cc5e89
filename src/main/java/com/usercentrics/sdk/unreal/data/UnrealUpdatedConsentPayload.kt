/*
 * Carries updated consent results: service consents, a controller id and three nullable encoded
 * strings.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnrealUpdatedConsentPayload(
    val consents: List<UnrealServiceConsent>,
    val controllerId: String,
    val tcString: String?,
    val uspString: String?,
    val acString: String?
)
