/*
 * Holds ad privacy consent flags and optional consent strings; by default ads are shown, all
 * sharing is allowed and ad-free is off.
 */
package be.pellatix.advertising.banner.base.model

import java.io.Serializable

/**
 * Serializable both through kotlinx.serialization and as a java.io.Serializable object.
 */
@kotlinx.serialization.Serializable
data class PrivacyGateConsents(
    val showGoogleAds: Boolean = true,
    val shareAdTargetingParams: Boolean = true,
    val shareAdDeviceProperties: Boolean = true,
    val shareAdDeviceTargetingParams: Boolean = true,
    val adFree: Boolean = false,
    val additionalConsentString: String? = null,
    val iabConsentString: String? = null
) : Serializable
