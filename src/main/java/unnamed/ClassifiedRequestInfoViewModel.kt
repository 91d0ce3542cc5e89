package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.ContactIntentions
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.RequestCustomerInfo
import com.zenrinia.library.model.RequestInfo
import com.zenrinia.library.model.SenderDetails
import com.zenrinia.library.repository.UserRepository
import java.util.Locale

/**
 * The request-info form of a classified: the sender's details, pre-filled from the details saved
 * with the last lead or from the signed-in user, and the lead sent to the classified's agency.
 */
class ClassifiedRequestInfoViewModel(
    private val classifiedRepository: ListingRepository,
    private val userRepository: UserRepository,
    private val savedSearchesRepository: UserRepository,
    private val classifiedTracking: ClassifiedTracking,
    val savedSearchDerivedFromClassified: Boolean
) : ViewModel() {

    /** The form's details; the form's fields are filled from each value set. */
    class CustomerInfoValue : MutableLiveData<RequestCustomerInfo?>() {
        fun set(info: RequestCustomerInfo?) {
            value = info
        }
    }

    val customerInfo = CustomerInfoValue()

    private val sentRequests = MutableLiveData<Pair<Classified?, RequestInfo>>()

    /** The answer to the last lead sent. */
    val leadResult: LiveData<Resource<LeadResponse>> = sentRequests.switchMap { (classified, requestInfo) ->
        classifiedRepository.sendLead(requestInfo).also { result ->
            result.observeForever(object : androidx.lifecycle.Observer<Resource<LeadResponse>> {
                override fun onChanged(value: Resource<LeadResponse>) {
                    if (value.status == LoadStatus.LOADING) return
                    result.removeObserver(this)
                    if (value.status == LoadStatus.SUCCESS) {
                        classifiedTracking.trackLeadSent(classified, value.data?.id)
                    }
                }
            })
        }
    }

    /**
     * Pre-fills the form's contact section: the details saved with the last lead win over the
     * signed-in user's profile; an empty form when neither exists.
     */
    fun setupContactSection(contactSection: FragmentClassifiedRequestinfoBinding.ContactSection) {
        var info = SharedPreferencesHelper.requestCustomerInfo
        if (info == null) {
            info = RequestCustomerInfo()
            SharedPreferencesHelper.getNewUser()?.let { UserInfoMapper.fillFromUser(it, info) }
        }
        contactSection.root.visibility = android.view.View.VISIBLE
        customerInfo.set(info)
    }

    /** Sends the form's details as a lead about the classified; they are kept for the next form. */
    fun send(classified: Classified?) {
        val info = customerInfo.value ?: return
        SharedPreferencesHelper.saveRequestInfo(info)
        val requestInfo = RequestInfo(
            senderEmail = info.from,
            senderDetails = SenderDetails(info.firstName, info.lastName, info.phone),
            message = info.message,
            language = Locale.getDefault().language,
            classifiedId = classified?.id?.toString(),
            contactIntentions = ContactIntentions(requestInfo = true, planVisit = info.visitRequested),
            leadQualification = info.leadQualification
        )
        sentRequests.value = classified to requestInfo
    }
}
