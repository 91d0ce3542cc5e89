/*
 * Starts customer calls from the UI and builds customer display data. A click goes from
 * onCallClick to onSingleCustomerCallClick to trackCallAndDial. trackCallAndDial bumps the lead
 * counter in shared preferences, then either fetches call-tracking numbers in the view's lifecycle
 * coroutine or dials at once through the customer's contact summary. trackCallAndDial shares one
 * process-wide CustomerComponent held in CustomerSingletons. buildContact and hasTrackedNumbers
 * read the same contact summary, to choose a picture, title and subtitle or to test for phone
 * numbers.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.button.MaterialButton
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.RequestCustomerInfo
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object CustomerUtils {

    /**
     * Only CLASSIFIED can lead to a tracked-number lookup in trackCallAndDial; CUSTOMER, AGENT and
     * a null source dial directly.
     */
    enum class LeadSource { CLASSIFIED, CUSTOMER, AGENT }

    class ClassifiedTarget(@JvmField val classified: Classified?, @JvmField val type: PageTrackingType?)

    @JvmStatic
    fun applyUserInfo(user: NewUser, req: RequestCustomerInfo) {
        user.firstName?.let { req.firstName = it }
        user.lastName?.let { req.lastName = it }
        user.email?.let { req.from = it }
    }

    /**
     * Dials the customer, going through call tracking when it applies.
     */
    @JvmStatic
    fun onSingleCustomerCallClick(context: Context, lifecycleOwner: LifecycleOwner, customer: Customer, classified: Classified?, listener: (Boolean) -> Unit, leadSource: LeadSource?) {
        trackCallAndDial(context, lifecycleOwner, customer.getCustomerId(), customer.buildContactSummary(), listener, leadSource, classified)
    }

    @JvmStatic
    fun onCallClick(v: View, customer: Customer, pageType: PageTrackingType, classified: Classified?) {
        // With no lifecycle owner in the view tree the click does nothing, since the lookup runs
        // in that owner's coroutine scope.
        val lifecycleOwner = v.findViewTreeLifecycleOwner() ?: return
        val context = v.context
        val button = v as? MaterialButton
        // Only a MaterialButton gets a callback that can show loading on it, given its current
        // icon; other views get a no-op callback.
        val loadingListener: (Boolean) -> Unit = if (button != null) {
            val icon = button.icon
            ButtonLoadingCallback(1, button, icon)
        } else NoOpLoadingCallback(0)
        // For example PROPERTY_DETAIL yields CLASSIFIED, while page types not listed yield null,
        // which skips the tracked-number lookup.
        val leadSource = when (pageType) {
            PageTrackingType.PROPERTY_DETAIL,
            PageTrackingType.REQUEST_INFO_CLASSIFIED -> LeadSource.CLASSIFIED

            PageTrackingType.CUSTOMER_DETAIL,
            PageTrackingType.REQUEST_INFO_CUSTOMER -> LeadSource.CUSTOMER

            else -> null
        }
        onSingleCustomerCallClick(context, lifecycleOwner, customer, classified, loadingListener, leadSource)
    }

    /**
     * Counts the generated lead, then dials: through the tracked numbers of the classified
     * when call tracking is enabled, otherwise directly with the customer's numbers.
     */
    @JvmStatic
    fun trackCallAndDial(context: Context, lifecycleOwner: LifecycleOwner, customerId: Int?, trackedNumbers: TrackedNumbers?, listener: (Boolean) -> Unit, leadSource: LeadSource?, classified: Classified?) {
        run {
            // Read, add one, write back: with no stored value the first lead stores 1, and apply
            // writes asynchronously.
            val leadCount = SharedPreferencesHelper.getPreferences().getInt("nbr_lead_generated", 0) + 1
            val editor = SharedPreferencesHelper.getPreferences().edit()
            editor.putInt("nbr_lead_generated", leadCount)
            editor.apply()
        }

        val action = CallPhoneAction(classified, context, leadSource, customerId)
        val callPhoneAction = CallPhoneDialer(context, action)
        val dialNumberAction = DialNumberAction(context, callPhoneAction)
        // dialNumberAction is shared: the tracked-number path invokes it with its own entries,
        // while dialNumbersAction wraps it with the customer's trackedNumbers for the direct path.
        val dialNumbersAction = ContactNumbersUpdater(0, trackedNumbers, dialNumberAction)

        // One CustomerComponent is shared process-wide; the lock keeps concurrent callers from
        // creating two.
        val customerComponent = synchronized(CustomerSingletons.lock) {
            CustomerSingletons.instance ?: CustomerComponent().also { CustomerSingletons.instance = it }
        }
        val callTrackingRepository = CallTrackingRepository(customerComponent.tinkAesBiz)
        // A lookup exists only when classified is non-null, the lead source is CLASSIFIED and the
        // classified has a cloudId; every other case leaves null and dials directly.
        val resolveTrackedNumbers: (suspend () -> List<CallTrackingNumber>?)? = when {
            classified == null -> null
            else ->
                when (leadSource) {
                    LeadSource.CLASSIFIED -> classified.cloudId?.let { cloudId ->
                        suspend { callTrackingRepository.getTrackedNumbers(VirtualNumberRequest(VirtualNumberTargetType.CLASSIFIED, cloudId)) }
                    }
                    LeadSource.CUSTOMER -> null
                    LeadSource.AGENT -> null
                    null -> null
                }
        }
        val callTrackingEnabled = FirebaseRemoteConfig.getInstance().getBoolean("call_tracking_enabled")
        if (callTrackingEnabled && resolveTrackedNumbers != null) {
            lifecycleOwner.lifecycle.coroutineScope.launch {
                // Loading is switched on before the fetch and off in finally, so a failed lookup
                // still clears it; if the scope was cancelled, ensureActive throws first and
                // listener(false) is not called.
                listener(true)
                val results = try {
                    resolveTrackedNumbers()
                } finally {
                    ensureActive()
                    listener(false)
                }
                // A null result falls back to dialNumbersAction.get(); a non-null list, even an
                // empty one, is dialed as tracked entries.
                results?.let {
                    // Each tracked number becomes a PhoneEntry labelled by its type, keeping the
                    // preference of the customer's matching number; for example, a MOBILE number
                    // takes StringResourceIds.mobile and trackedNumbers.mobile.preference.
                    val dialNumberInputTypes = it.map { number ->
                        when (number.type) {
                            CallTrackingType.LANDLINE -> {
                                PhoneEntry(StringResourceIds.landline, number.phoneNumber, trackedNumbers?.landline?.preference)
                            }
                            CallTrackingType.MOBILE -> {
                                PhoneEntry(StringResourceIds.mobile, number.phoneNumber, trackedNumbers?.mobile?.preference)
                            }
                        }
                    }
                    dialNumberAction.invoke(dialNumberInputTypes)
                } ?: dialNumbersAction.get()
            }
        } else {
            dialNumbersAction.get()
        }
    }

    @JvmStatic
    fun buildContact(customer: Customer?): CustomerIdentity? {
        if (customer == null) return null

        // Private sellers get only the Private picture, with no title or subtitle.
        if (customer.type == SellerType.PRIVATE) {
            return CustomerIdentity(ImageSource.Private, null, null, null)
        }
        val summary = customer.buildContactSummary()
        val trackedNumber = summary?.trackedNumber

        // Blank or empty strings become null so they lose in the fallbacks below.
        val path = customer.publicInfo?.logoUrl?.ifBlank { null }
        val webPageUrl = path
        val name = customer.publicInfo?.name?.trim()?.ifEmpty { null }
        val firstName = trackedNumber?.name?.trim()?.ifEmpty { null }
        val contactLogoUrl = trackedNumber?.logoUri?.ifBlank { null }
        // The contact's logo wins over the agency's; with neither, the picture is Empty.
        val contactName = contactLogoUrl?.let { ImageSource.WithLastName(it) } ?: webPageUrl?.let { ImageSource.WithLogo(it) } ?: ImageSource.Empty
        // The agency's logo is only passed on when the contact's logo takes the main place
        val webPageUrlOrNull = if (contactLogoUrl != null) webPageUrl else null
        val inputName = firstName ?: name
        // With a contact name, the agency name becomes the subtitle; otherwise postal code and
        // locality are joined by a space, so "1000" and "Brussels" give "1000 Brussels", one alone
        // gives just that one, and neither gives null.
        val inputInitials = if (firstName != null) {
            name
        }
        else {
            val address = customer.location?.address
            val elementsInName = listOfNotNull(
                address?.postalCode?.trim()?.ifEmpty { null },
                address?.locality?.trim()?.ifEmpty { null }
            )
            elementsInName.joinToString(" ").ifBlank { null }
        }

        return CustomerIdentity(contactName, webPageUrlOrNull, inputName, inputInitials)
    }

    /**
     * Returns if the customer info has a landline or mobile phone number
     */
    @JvmStatic
    fun hasTrackedNumbers(customer: Customer?): Boolean {
        // A null customer or summary gives false; either a landline or a mobile number is enough
        // for true.
        val trackedNumbers = customer?.buildContactSummary()
        return trackedNumbers != null && (trackedNumbers.landline != null || trackedNumbers.mobile != null)
    }
}
