/*
 * Holds one serializable snapshot of TCF features, purposes, special features, special purposes,
 * stacks, vendors and the TC string.
 */
package com.usercentrics.sdk.unreal.data

import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import kotlinx.serialization.Serializable

/**
 * Serialization needs every property type to have a serializer, including the SDK's TCFFeature,
 * TCFSpecialPurpose and TCFStack.
 */
@Serializable
internal data class UnrealTCFData(
    val features: List<TCFFeature>,
    val purposes: List<UnrealTCFPurpose>,
    val specialFeatures: List<UnrealTCFSpecialFeature>,
    val specialPurposes: List<TCFSpecialPurpose>,
    val stacks: List<TCFStack>,
    val vendors: List<UnrealTCFVendor>,
    val tcString: String,
)
