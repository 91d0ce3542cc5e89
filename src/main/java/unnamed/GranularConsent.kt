/*
 * Immutable holder of five consent flags, with data-class equality and copy.
 */
package unnamed

data class MediationGranularConsent(
  val eea: Boolean,
  val analyticsStorage: Boolean,
  val adStorage: Boolean,
  val adUserData: Boolean,
  val adPersonalization: Boolean,
)
