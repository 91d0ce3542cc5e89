/*
 * Reacts to the consent form's callbacks. Closing the form with a personalized or non-personalized
 * choice saves that choice to shared preferences and to ConsentInformation. A load error is sent
 * to Crashlytics. Once the form has loaded, the form stored in formHolder is shown, but only if
 * the context resolves to an Activity that is not finishing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.core.content.edit
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.library.common.SharedPreferencesHelper
import kotlin.jvm.internal.Ref

class ConsentFormLoadListener(
    private val context: Context,
    private val formHolder: Ref.ObjectRef<ConsentForm?>
) : ConsentFormListener() {

    override fun onConsentFormClosed(consentStatus: ConsentStatus) {
        // Any other closing status is neither stored nor passed on.
        if ((consentStatus == ConsentStatus.PERSONALIZED) || (consentStatus == ConsentStatus.NON_PERSONALIZED)) {
            SharedPreferencesHelper.getPrefs().edit {
                // The enum ordinal is what gets stored, so reordering ConsentStatus would change
                // the meaning of values already saved.
                putInt("consent_status_advertising", consentStatus.ordinal)
            }
            ConsentInformation
                .getInstance(context)
                .setConsentStatus(consentStatus, "programmatic")
        }
    }

    override fun onConsentFormError(reason: String) {
        FirebaseCrashlytics.getInstance().recordException(Exception("fail to load ConsentForm $reason"))
    }

    override fun onConsentFormLoaded() {
        ActivityFinder.findActivity(context)?.takeUnless(Activity::isFinishing)?.let {
            // formHolder is a shared reference that may be filled after this listener is created.
            // If it is still null, nothing is shown.
            formHolder.element?.show()
        }
    }
}
