/*
 * Forces the IABTCF_EnableAdvertiserConsentMode preference to 1, removing any earlier value first.
 */
package unnamed

class AdvertiserConsentModeInit(prefs: LinkedPair, consentMode: Int) : ConsentInitBase(prefs, consentMode) {
    override fun configure() {
        prefs.first.remove("IABTCF_EnableAdvertiserConsentMode")
        prefs.first.putInt(1, "IABTCF_EnableAdvertiserConsentMode")
    }
}
