/*
 * Data holder pairing a list of ConsentEntry records with a boolean status.
 */
package unnamed

data class LegacyConsent(val history: List<ConsentEntry>, val status: Boolean)
