/*
 * A ViewModel that runs the contact-lead flow for one classified and then the save-search flow.
 * Posting a RequestInfo sends a lead. Its successful result makes onLeadResult call
 * requestSaveSearch with the sender's details. That call either posts a save trigger, which builds
 * a query and calls saveSearch, or emits NotRequested. onSaveSearchResult turns each save result
 * into a SaveSearchState. classifiedLiveData feeds both query building and tracking. inferredQuery
 * is written by the save mapping and read when the limit is reached.
 */
package unnamed

import android.content.Context
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.feature.search.criteria.data.model.QueryFactory
import com.zenrinia.library.model.LeadResponse
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.RequestCustomerInfo
import com.zenrinia.library.model.RequestInfo
import com.zenrinia.library.model.SaveSearchResponse
import com.zenrinia.library.model.SenderDetails
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrinia.library.repository.UserRepository

class LeadSender(
    val searchRepository: ListingRepository,
    val resourceProvider: Context,
    val tracker: UserRepository,
    val eventTracker: ClassifiedListener,
    val isPremium: Boolean
) : ViewModel() {

    // save search internals
    var pendingRetry = false
    /**
     * Overwritten on every save trigger and read only when a 409 error becomes LimitReached.
     */
    var inferredQuery: Query? = null

    val classifiedLiveData = ObservableValue2<Classified?>()
    val requestInfoState = MutableLiveData<RequestInfo>()

    //region Lead Responses
    val leadResponses: LiveData<Resource<LeadResponse>> by lazy {
        // Created on first read of leadResponses, and each RequestInfo posted afterwards is mapped
        // through sendLead.
        LiveDataMerger.switchMap(requestInfoState) { requestInfo: RequestInfo ->
            searchRepository.sendLead(requestInfo)
        }
    }

    // Customer
    var customerItems = ArrayList<CustomerSelection>()
    /**
     * Filled by setClassified, while openContact reads the separate customerItems list.
     */
    val customerSelections = ArrayList<CustomerSelection>()
    val customerInfoLiveData = ObservableValue2<RequestCustomerInfo?>()

    // Save Search
    val saveSearchStates = MutableLiveData<SaveSearchState>()

    sealed interface SaveSearchState {
        data object Saved : SaveSearchState
        data class NotRequested(val email: String?, val firstName: String?, val lastName: String?) : SaveSearchState
        data class LimitReached(val inferredQuery: Query?) : SaveSearchState
    }

    // Error messages
    val errorEvents = MutableLiveData<ErrorMessage>()

    // Messages
    val leadMessages = MutableLiveData<String?>()

    /**
     * Every trigger posted here passes through the saveSearchResponses mapping below.
     */
    val saveSearchTriggers = MutableLiveData<SaveSearchTrigger>()

    val saveSearchResponses: LiveData<Resource<SaveSearchResponse>> =
        LiveDataMerger.switchMap(saveSearchTriggers) { trigger: SaveSearchTrigger ->
            // The similar search, built from the classified (or the stored search when not derived
            // from it); one equal to the stored search is kept as null (TaggedLambda's save branch).
            val savedQuery = SharedPreferencesHelper.getQuery()
            val builtQuery = QueryFactory.buildQuery(classifiedLiveData.value, savedQuery, isPremium)
            inferredQuery = if (builtQuery == savedQuery) null else builtQuery
            // The full built query is sent even when inferredQuery was reset to null.
            tracker.saveSearch(trigger, builtQuery)
        }

    // Setters
    fun setClassified(classified: Classified?) {
        classifiedLiveData.setValue(classified)

        // The selections are built only once, from the customers that have an id
        val selections = customerSelections
        // Three customers, one without an id, give two selected entries; later calls leave them
        // alone because the list is no longer empty.
        if (selections.isEmpty() && classified?.customers != null) {
            val customers: ArrayList<Customer> = classified.customers ?: arrayListOf()
            for (customer in customers) {
                if (customer.getCustomerId() != null) {
                    val selection = CustomerSelection()
                    selection.customer = customer
                    selection.selected = true
                    selections.add(selection)
                }
            }
        }
    }

    fun loadCustomerInfo(activityContext: Context) {
        var requestCustomerInfo = RequestCustomerInfo()
        // Stored request info takes precedence over the user profile, and with neither an empty
        // RequestCustomerInfo is published.
        val savedInfo = SharedPreferencesHelper.requestCustomerInfo
        if (savedInfo != null) {
            requestCustomerInfo = savedInfo
        } else {
            // Fall back to the stored user's details
            val user: NewUser? = SharedPreferencesHelper.getNewUser()
            if (user != null) {
                CustomerInfoMapper.fillFromUser(user, requestCustomerInfo)
            }
        }

        RequestInfoMessages.buildMessage(activityContext, requestCustomerInfo)
        customerInfoLiveData.setValue(requestCustomerInfo)
    }

    // ---------------- Save Search Actions
    fun requestSaveSearch(email: String?, fname: String?, lname: String?, isRetry: Boolean) {
        // A retry posts a save trigger immediately; otherwise only a NotRequested state with the
        // details is emitted and no request is made.
        if (isRetry) {
            saveSearchTriggers.setValue(SaveSearchTrigger(email = email, firstName = fname, lastName = lname, fromRetry = false))
            return
        }
        saveSearchStates.setValue(SaveSearchState.NotRequested(email = email, firstName = fname, lastName = lname))
    }

    fun onSaveSearchResult(response: Resource<SaveSearchResponse>?) {
        if (response != null) {
            val status = response.status
            // LOADING results are ignored, so the state changes only on a final response.
            if (status != LoadStatus.LOADING) {
                val state: SaveSearchState
                if (status == LoadStatus.SUCCESS) {
                    val data = response.data
                    if (data != null) {
                        // Taken from the latest posted trigger, and false when none was posted.
                        val fromRetry = saveSearchTriggers.value?.fromRetry ?: false
                        val classified = classifiedLiveData.value
                        if (classified != null) {
                            // Tracking
                            eventTracker.trackSsaCreated(
                                classified = classified,
                                fromRetry = fromRetry,
                                isPremium = isPremium,
                                isLoggedIn = data.loggedIn,
                                isAnonymous = data.isAnonymous,
                                status = data.status
                            )
                        }
                    }
                    // Success always yields Saved, even when data or the classified is missing;
                    // only the tracking call is skipped then.
                    state = SaveSearchState.Saved
                } else {
                    val error = response.error
                    // Error code 409 becomes LimitReached with the last inferred query; any other
                    // error, or a missing error, also ends as Saved.
                    state = if (error != null && error.code == 409) {
                        SaveSearchState.LimitReached(inferredQuery)
                    } else {
                        SaveSearchState.Saved
                    }
                }
                saveSearchStates.setValue(state)
            }
        }
    }

    fun onLeadResult(response: Resource<LeadResponse>?) {
        if (response != null) {
            when (response.status) {
                LoadStatus.SUCCESS -> {
                    val leadResponse = response.data
                    // Posts the lead id, or null when the response carries no data.
                    leadMessages.setValue(leadResponse?.id)
                    // success, save search detection
                    val senderDetails: SenderDetails? = requestInfoState.value?.senderDetails
                    // pendingRetry decides whether the save search is sent at once or offered
                    // first through NotRequested.
                    val isRetry = pendingRetry
                    requestSaveSearch(
                        email = requestInfoState.value?.senderEmail,
                        fname = senderDetails?.firstName,
                        lname = senderDetails?.lastName,
                        isRetry = isRetry
                    )
                }
                LoadStatus.ERROR -> {
                    errorEvents.setValue(ErrorMessage(titleRes = R.string.something_went_wrong,
                        messageRes = R.string.try_again))
                }
                LoadStatus.LOADING -> {
                }
            }
        }
    }

    fun openContact(
        context: Context,
        classified: Classified?,
        requestContactAction: String?,
    ) {
        // Contact tracking
        if (classified != null) {
            val cardData = classified
            eventTracker.track(cardData)
        }

        // With several customers, one contact is tracked per selected customer
        if (customerItems.size > 1) {
            for (selection in customerItems) {
                if (selection.selected) {
                    AnalyticsTracker(context).trackContact(classified, requestContactAction)
                }
            }
        } else {
            // With one customer or none, a single contact event is tracked.
            AnalyticsTracker(context).trackContact(classified, requestContactAction)
        }
    }

    fun copyCustomerPhone() {
        // Nothing is copied when the customer info or its from value is null.
        customerInfoLiveData.value?.from?.let {
            resourceProvider.copyToClipboard(it)
        }
    }

    data class SaveSearchTrigger(
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val fromRetry: Boolean
    )

    class ErrorMessage(val titleRes: Int, val messageRes: Int)

    class CustomerSelection {
        var customer: Customer? = null
        var selected = false
    }

    companion object {
        @JvmStatic
        fun createErrorState(): MutableLiveData<Resource<Any?>> {
            val error = Error(messageRes = R.string.something_went_wrong)
            return MutableLiveData(Resource<Any?>(LoadStatus.ERROR, null, error, null))
        }
    }
}
