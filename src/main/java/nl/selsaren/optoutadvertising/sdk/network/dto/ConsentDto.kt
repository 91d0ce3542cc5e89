/*
 * Carries three consent flags: device id reading, basic consent and location use.
 */
package nl.selsaren.optoutadvertising.sdk.network.dto

data class ConsentDto(
    val idReadAllowed: Boolean,
    val hasBasicConsent: Boolean,
    val isLocationAllowed: Boolean
)
