/*
 * Pairs a phone number with its CallTrackingType; as a data class it compares and hashes by both
 * fields.
 */
package unnamed

data class CallTrackingNumber(val phoneNumber: String, val type: CallTrackingType)
