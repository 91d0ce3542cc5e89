package com.usercentrics.sdk.unreal.data

import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import kotlinx.serialization.Serializable

/**
 * Data retention data for Unreal interop
 */
@Serializable
data class UnrealDataRetention(
    val purposes: RetentionPeriod,
    val specialPurposes: RetentionPeriod,
    val _stdRetention: String? = null
)
