/*
 * Pairs a GDPR-required flag with the consent string used by updateConsent.
 */
package nl.selsaren.optoutadvertising.sdk.network.dto

data class TcfDto(
    val isGdprRequired: Boolean,
    val consentString: String
)
