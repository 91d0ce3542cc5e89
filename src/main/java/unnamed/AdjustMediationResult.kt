/*
 * Immutable value pairing a name with a mediated flag; equality compares both.
 */
package unnamed

data class AdjustMediationResult(@JvmField val name: String, @JvmField val mediated: Boolean)
