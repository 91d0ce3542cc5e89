package nl.selsaren.optoutadvertising.sdk.model

/**
 * The TCF consent given to the SDK and the flags the ad server derived from it.
 */
data class PrivacyPreferences(
    val isGdprRequired: Boolean = false,
    val tcfString: String = "",
    val idReadAllowed: Boolean = false,
    val hasBasicConsent: Boolean = false,
    val isLocationAllowed: Boolean = false,
)
