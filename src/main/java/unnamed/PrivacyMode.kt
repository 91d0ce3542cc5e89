/*
 * Maps each AdConfig subtype to its matching privacy mode.
 */
package unnamed

enum class PrivacyMode {
  XANDR,
  DFP,
  OPTOUT,
  DISABLED;

  companion object {
    fun fromConsent(config: AdConfig): PrivacyMode? {
      return when (config) {
        is AdConfig.Xandr -> XANDR
        is AdConfig.Dfp -> DFP
        is AdConfig.OptOut -> OPTOUT
        is AdConfig.Disabled -> DISABLED
        else -> {
          // Any other AdConfig subtype goes here; null is returned if that call returns.
          Assertions.unreachable()
          null
        }
      }
    }
  }
}
