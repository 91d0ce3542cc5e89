/*
 * Keeps CCPA consent state. accept and clear store a timestamp and pass a CCPAData record to the
 * storage-backed manager, while getData reads the stored privacy string and parses it into
 * CCPAData. setConsent records the value that later accept calls include, then calls getData and
 * ignores its result.
 */
package unnamed

import com.usercentrics.ccpa.CCPAData
import com.usercentrics.ccpa.CCPAException

internal class CcpaConsentManager(
  private val storage: TimestampStore,
  private val eventSink: ConsentEventSink,
) : CcpaConsentApi {

  private var consent: Boolean? = null
  private val ccpaManager =
    com.usercentrics.ccpa.a(storage.keyValueStorage()) { message -> eventSink.log(message, null) }

  override fun setConsent(c: Boolean?) {
    this.consent = c
    getData()
  }

  override fun clear() {
    // clear sets the timestamp to 0 and leaves every field except the version null.
    storage.saveTimestamp(0)
    val ccpaData = CCPAData(
      1,
      null,
      null,
      null
    )
    ccpaManager.a(ccpaData)
  }

  override fun accept(doNotSell: Boolean) {
    val timestamp = DateProvider().currentTimeMillis()
    storage.saveTimestamp(timestamp)
    val ccpaData = CCPAData(
      1,
      true,
      doNotSell,
      consent
    )
    ccpaManager.a(ccpaData)
  }

  override fun getData(): CCPAData {
    val ccpa = ccpaManager
    val ccpaStorage = ccpa.a
    var ccpaString = ccpaStorage.storage.getString("IABUSPrivacy_String", "")
    // A missing, blank or invalid stored string falls back to the default "1---"
    if (ccpaString != null && !ccpaString.isBlank()) {
      if (!CcpaStringValidator.isValid(ccpaString)) {
        ccpa.b("Stored CCPA String is invalid: $ccpaString")
        // An invalid string is also removed from storage, so later reads fall back to the default
        // at once.
        ccpaStorage.storage.remove("IABUSPrivacy_String")
        ccpaString = "1---"
      }
    } else {
      ccpaString = "1---"
    }
    // Each field is one character, so only four-character strings parse; e.g. "1---" gives version
    // 1.
    if (ccpaString.length != 4) {
      throw CCPAException("Cannot parse the CCPA String: $ccpaString", null)
    }
    try {
      val version = ccpaString[0].toString().toInt()
      val noticeGiven = ccpaString[1].parse()
      val doNotSellPersonalInfo = ccpaString[2].parse()
      val appliesUspString = ccpaString[3].parse()
      return CCPAData(
        version, noticeGiven,
        doNotSellPersonalInfo,
        appliesUspString
      )
    } catch (e: IllegalArgumentException) {
      // A non-digit version throws NumberFormatException, which is an IllegalArgumentException, so
      // it is rethrown as CCPAException.
      throw CCPAException("Cannot parse the CCPA String: $ccpaString", e)
    }
  }
}
