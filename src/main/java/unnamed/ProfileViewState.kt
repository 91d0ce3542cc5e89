/*
 * The profile view model holds the stored user, which is read again from preferences whenever the
 * screen starts observing it. It also holds the customer loads, merged into customers, and
 * one-time screen redirects. Each load is a LiveDataProvider that emits LOADING and then a single
 * SUCCESS or ERROR. A load is replaced by removing the old source from customers before adding the
 * new one.
 */
package unnamed

import android.content.Context
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.UserCustomer

/**
 * State of the profile screen (FragmentViewprofileBindingImpl's view model): the stored user, the user's
 * billing customers as a load (the binding's accountState; its reload button replaces
 * [currentSource]) and a one-time request to open another screen.
 */
class ProfileViewState(val repository: ProfileRepository) : ViewModel() {
    /** Read again each time the screen shows (another screen may have stored a change). */
    @JvmField val userData: LiveData<NewUser?> = object : MutableLiveData<NewUser?>() {
        // onActive runs when the first active observer arrives, so each return to the screen reads
        // the preferences again.
        override fun onActive() {
            value = SharedPreferencesHelper.getNewUser()
        }
    }
    @JvmField val handlerProvider = repository
    @JvmField val customers = MediatorLiveData<Resource<List<UserCustomer>>>()
    @JvmField var currentSource: LiveData<Resource<List<UserCustomer>>> = LiveDataProvider(repository).liveData
    val redirectToAppScreen = MutableLiveData<Redirect?>()

    init {
        customers.addSource(currentSource, SourceObserver(ViewStateSource(this, 2)))
    }

    /** The user's customers: the NewUser carries none, so each user handed to the screen has them loaded again, as the reload button does. */
    fun onUserCustomerListReceived(list: List<UserCustomer>) {
        // Removing first stops an earlier, slower load from overwriting the new one; the new
        // provider starts its getCustomers request at once.
        customers.removeSource(currentSource)
        currentSource = LiveDataProvider(repository).liveData
        customers.addSource(currentSource, SourceObserver(ViewStateSource(this, 2)))
    }

    fun openEditProfile() {
        redirectToAppScreen.value = Redirect(AppScreen.EDIT_PROFILE)
    }

    /** A screen request that is handed out once. */
    class Redirect(private var screen: AppScreen?) {
        /**
         * Returns the screen and clears it: Redirect(EDIT_PROFILE).consume() gives EDIT_PROFILE
         * the first time and null after that.
         */
        fun consume(): AppScreen? = screen.also { screen = null }
    }

    /** Hands each value of a source to [block]. */
    class SourceObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = block(value)
    }

    /**
     * formatNumber takes the country from the first locale of the current configuration, so a
     * locale of fr-BE formats the number with BE.
     */
    companion object {
        /** A number as the device's country writes it; null when it can't be formatted. */
        @JvmStatic
        fun formatNumber(context: Context, number: String): String? =
            PhoneNumberUtils.formatNumber(number, context.resources.configuration.locales[0].country)
    }
}

/** Puts each load of the customers into [ProfileViewState.customers] (the view model's lambda 2). */
class ViewStateSource(private val viewModel: ProfileViewState, private val id: Int) : (Resource<List<UserCustomer>>) -> Unit {
    override fun invoke(value: Resource<List<UserCustomer>>) {
        // Uses setValue, so it must run on the main thread, which is where MediatorLiveData
        // delivers source changes.
        viewModel.customers.value = value
    }
}

/** One load of the user's billing customers ([ProfileRepository.getCustomers]): loading, then the list or the failure. */
class LiveDataProvider(repository: ProfileRepository) {
    @JvmField
    val liveData = MediatorLiveData<Resource<List<UserCustomer>>>()

    init {
        // Set before the request starts, so observers always see LOADING first.
        liveData.value = Resource(LoadStatus.LOADING, null, null, null)
        val source = repository.getCustomers()
        // The source is removed at its first response, so each provider gives exactly one result.
        // A successful response with a null body becomes an empty list; a failure carries an error
        // stamped with the response code.
        liveData.addSource(source) { response ->
            liveData.removeSource(source)
            liveData.value = if (response.isSuccessful) Resource(LoadStatus.SUCCESS, response.body.orEmpty(), null, null)
            else Resource(LoadStatus.ERROR, null, response.errorType.createError().also { it.code = response.code }, null)
        }
    }
}

/** The user's name as the profile shows it: first and last name. */
val NewUser.name: String? get() = listOfNotNull(firstName, lastName).joinToString(" ").ifEmpty { null }
