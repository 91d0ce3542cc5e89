/*
 * Pairs a phone number with an Int label and an optional call-timing preference.
 */
package unnamed

data class PhoneEntry(
    val labelRes: Int,
    val number: String,
    val callTimePreference: CallTimingPreference?,
)
