/*
 * On each consent list, removes the stored device_id when the profile-enrichment service is listed
 * with a denied status.
 */
package unnamed

import com.zenrinia.library.common.SharedPreferencesHelper
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.flow.FlowCollector

object ProfileEnrichmentConsentCollector : FlowCollector<List<UsercentricsServiceConsent>>
{
  override suspend fun emit(value: List<UsercentricsServiceConsent>)
  {
    val consent = value.find {
      it.templateId == ConsentTemplate.IMMOWEB_PROFILE_ENRICHEMENT.value
    }
    // A missing entry gives null, which is not false, so nothing is removed. Removal repeats on
    // every list that shows a denial.
    if (consent?.status == false)
    {
      val editor = SharedPreferencesHelper.getPreferences().edit()
      editor.remove("device_id")
      editor.apply()
    }
  }
}
