/*
 * Drives the add-search and saved-searches screens. SearchDependencies loads the user's saved
 * searches per region, saves and deletes them, and publishes the outcomes as LiveData.
 * SearchAdapter lists the search to save above the saved ones, and ComposeSearchForm edits a title
 * and calls save. A load runs updateSearches, then repository.load, then savedSearches, which
 * searches, stateLiveData and errorState all follow through switchMap. Saves and deletes watch
 * their repository LiveData with a one-shot forever observer, then broadcast
 * ACTION_REFRESH_SEARCHES so the lists reload.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.databinding.DataBindingUtil
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.MainApplication
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.Email
import com.zenrinia.library.model.Notifications
import com.zenrinia.library.model.Push
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import di.AppContainer

/** The region the saved searches are loaded for: the country of the app's locale, Belgium by default. */
fun Context.currentRegion(): String =
    resources.configuration.locales[0].country.takeIf { it.isNotEmpty() } ?: "BE"

/** The title a query gets in the add-search list. */
fun Context.queryParameters(query: Query?): String? = query?.let { buildSearchTitle(it, this) }

/** Holds the one ServiceLocator, created under [lock]. */
object ServiceLocatorHolder {
    val lock = Any()
    /**
     * Null until a caller first creates the locator; nothing here ever clears it.
     */
    var instance: ServiceLocator? = null
}

/**
 * Holds no state: settings() returns the SharedPreferencesHelper object itself on every call.
 */
class ServiceLocator {
    /** The stored settings: token, user, query. */
    fun settings(): SharedPreferencesHelper = SharedPreferencesHelper
}

/**
 * The state of the add-search screen and the Saves tab's Searches page: the saved searches loaded
 * for a region, saving a search (a new one, or over an existing one when it has an id), deleting
 * one.
 */
class SearchDependencies(
    val repository: UserRepository,
    val settings: SharedPreferencesHelper,
    val tracking: SavedSearchEvents,
) : ViewModel() {

    /** The current load; each load replaces the previous one. */
    val savedSearches = MutableLiveData<LiveData<Resource<List<SavedSearch>>>>()

    /** The loaded searches; null while loading or after a failure. */
    val searches: LiveData<List<SavedSearch>?> = savedSearches.switchMap { load -> load.map { it.data } }

    /** A search to show in the form again, after its save failed. */
    val submitState = MutableLiveData<SavedSearch>()

    /** The outcome of the last save. */
    val saveState = MutableLiveData<LoadStatus>()

    /** Whether the Searches page shows its loader-and-error container (LoaderAndErrorBinding) instead of the list. */
    val loadingState = MutableLiveData<Boolean>()

    /** The current load itself, for the pages that show its loader and error screen. */
    val stateLiveData: LiveData<Resource<List<SavedSearch>>> = savedSearches.switchMap { it }

    /**
     * The error screen to show, the failed load's Error: log in when logged out (also after a save
     * without a session); null while loading and once loaded.
     */
    val errorState = MediatorLiveData<Error?>().apply {
        // Each new value of the current load replaces the error, so a later load overrides a value
        // that save set directly. The source is only followed while errorState itself has an
        // active observer.
        addSource(stateLiveData) { value = it.error }
    }

    /**
     * The delete dialog (SavedSearchClickListener) deletes through savedSearchEvents, for the
     * search of [selectedId], then tells [newCountListener] the search's position.
     */
    @JvmField
    val savedSearchEvents: SearchDependencies = this

    /**
     * Set by the delete dialog before it calls delete; delete prefers it over the search's own id.
     */
    @JvmField
    var selectedId: String? = null

    /** The saved-search row's save task (SaveSearchTask) saves through savedSearchRepository. */
    @JvmField
    val savedSearchRepository: SearchDependencies = this

    /** The last save as a resource: the notifications row (SavedSearchNotificationsBinding) is disabled while it loads. */
    @JvmField
    val resourceLiveData: LiveData<Resource<Void>> = saveState.map { Resource(it, null, null, null) }

    /** Nothing in the build shows the saved searches' new-classified counts: no-op by default. */
    @JvmField
    var newCountListener: NewCountListener = NewCountListener { }

    /**
     * Kept so a successful save can finish the fragment's activity; when attach was never called,
     * or was given null, the screen stays open after a save.
     */
    private var host: Fragment? = null

    /**
     * Also hands the load to the add-search view's binding (its list shows once loaded, the
     * loader while loading) and shows the form's error screen (log in when logged out).
     */
    fun attach(fragment: Fragment?) {
        // Replaces any earlier host; a null fragment drops the host and skips the observing below.
        host = fragment
        // Waits for each view lifecycle, so the observers are bound to the fragment's view and
        // stop when that view is destroyed; a recreated view gets its own pair.
        fragment?.viewLifecycleOwnerLiveData?.observe(fragment) { owner ->
            val binding = fragment.view?.let { DataBindingUtil.getBinding<FragmentAddsearchBinding>(it) } ?: return@observe
            // Only the status is passed, so the binding switches between the list and the loader
            // without seeing the data.
            stateLiveData.observe(owner) { binding.setLoadState(SearchLoadState(it.status)) }
            errorState.observe(owner) { binding.loaderError.show(it, false) }
        }
    }

    fun updateSearches(region: String) {
        // Setting a new LiveData makes every switchMap above drop the previous load and follow
        // this one; it uses setValue, so it must run on the main thread.
        savedSearches.value = repository.load(region)
    }

    companion object {
        /** Push for [search]: realtime when enabled, never otherwise; the e-mail setting stays. */
        @JvmStatic
        fun setRealtimeEnabled(search: SavedSearch, enabled: Boolean) {
            // Changes only the object; nothing is saved here. For example, email ONCE_A_DAY with
            // push NEVER becomes email ONCE_A_DAY with push REALTIME when enabled is true; a
            // search without notifications gets a fresh Notifications() with only push changed.
            search.notifications = (search.notifications ?: Notifications())
                .copy(push = Push(if (enabled) "REALTIME" else "NEVER"))
        }
    }

    /**
     * The notifications row's push switch: [task] saves [search], and [listener] is told the outcome
     * once the save has answered.
     */
    fun saveSearch(search: SavedSearch, view: View, context: Context, task: () -> Any?, listener: SaveSearchListener) {
        // The task runs before the observer is added, and observeForever delivers saveState's
        // current value at once, so an outcome the task set synchronously (such as ERROR for a
        // missing token) reaches the listener immediately.
        task()
        saveState.observeForever(object : Observer<LoadStatus> {
            override fun onChanged(value: LoadStatus) {
                // LOADING is ignored, so the observer stays until a final status arrives.
                if (value == LoadStatus.LOADING) return
                // Removed before notifying, so each call reports exactly one outcome.
                saveState.removeObserver(this)
                listener.onSaved(value)
            }
        })
    }

    /** The notifications row's e-mail frequency: the clicked radio button's frequency is saved for [search]. */
    fun changeFrequency(view: View, search: SavedSearch) {
        // Any other view id, including an unlisted radio button, maps to NEVER.
        val frequency = when (view.id) {
            R.id.radiobutton_email_realtime -> EmailAlertFrequency.REALTIME
            R.id.radiobutton_email_thrice -> EmailAlertFrequency.THRICE_A_DAY
            R.id.radiobutton_email_once -> EmailAlertFrequency.ONCE_A_DAY
            else -> EmailAlertFrequency.NEVER
        }
        // Stores the enum's name, so THRICE_A_DAY becomes the string "THRICE_A_DAY"; copy keeps
        // the push setting as it was.
        search.notifications = (search.notifications ?: Notifications()).copy(email = Email(frequency.name))
        // Saved at once, so a tap without a session raises the log-in error like any other save.
        save(search)
    }

    /** Pull to refresh (RefreshListener): loads again for the device's region. */
    fun refresh(region: String) = updateSearches(region)

    /** Deletes the saved search of [selectedId] (else [search]'s own id); the lists refresh after. */
    fun delete(selectedId: String?, search: SavedSearch) {
        // Example: with selectedId null and savedSearchId "42", search 42 is deleted; an id that
        // is not a number becomes null before it reaches the repository.
        val result = repository.deleteSavedSearch((selectedId ?: search.savedSearchId)?.toIntOrNull())
        // Watched with observeForever because the view model has no lifecycle; the observer
        // removes itself on the first value that is not LOADING.
        result.observeForever(object : Observer<Resource<Void>> {
            override fun onChanged(value: Resource<Void>) {
                if (value.status == LoadStatus.LOADING) return
                result.removeObserver(this)
                // The refresh broadcast is sent for every final status, success or failure alike.
                LocalBroadcastManager.getInstance(MainApplication.appContext)
                    .sendBroadcast(Intent("ACTION_REFRESH_SEARCHES"))
            }
        })
    }

    /**
     * Saves without a stored session fail at once and ask to log in; a save with one clears that.
     * On success the saved-search lists are told to refresh and the screen closes.
     */
    fun save(search: SavedSearch) {
        // No repository call is made on this path, so resourceLiveData goes straight to ERROR with
        // no LOADING step.
        if (settings.getNewToken() == null) {
            errorState.value = Error.SaveSearchLoginError
            saveState.value = LoadStatus.ERROR
            submitState.value = search
            return
        }
        // Clears an earlier log-in error before the request; LOADING lets resourceLiveData disable
        // the notifications row until the answer arrives.
        errorState.value = null
        saveState.value = LoadStatus.LOADING
        // An id that is null or not a number passes null, so the search is saved as a new one;
        // "17" overwrites search 17.
        val result = repository.saveSearch(search.savedSearchId?.toIntOrNull(), search)
        result.observeForever(object : Observer<Resource<Void>> {
            override fun onChanged(value: Resource<Void>) {
                if (value.status == LoadStatus.LOADING) return
                result.removeObserver(this)
                // saveState receives only the final status, after LOADING was set above.
                saveState.value = value.status
                if (value.status == LoadStatus.SUCCESS) {
                    // A save by hand with a session, with no result count.
                    tracking.trackSaveSearch(search, search.notifications, null, true, TriggerType.MANUAL)
                    LocalBroadcastManager.getInstance(MainApplication.appContext)
                        .sendBroadcast(Intent("ACTION_REFRESH_SEARCHES"))
                    // Closes the screen only when attach was given a fragment that is still
                    // attached to an activity.
                    host?.activity?.finish()
                } else {
                    // On failure the search goes back to the form for another try.
                    submitState.value = search
                }
            }
        })
    }
}

/**
 * The saved searches of the logged-in user; the region names their locations. Logged out, the
 * load fails at once (the log-in error) and no request is made.
 */
fun UserRepository.load(region: String): LiveData<Resource<List<SavedSearch>>> =
    if (!isLoggedIn()) MutableLiveData(Resource(LoadStatus.ERROR, null, Error.SaveSearchLoginError, null))
    else getSavedSearches(ApiClients.locationApi(), MainApplication.appContext)

/** Told the position of a saved search whose deletion was asked for. */
fun interface NewCountListener {
    fun onNewCountChanged(position: Int)
}

/** The device's details a saved-search refresh goes with: its region. */
object DeviceHelper {
    /**
     * Returns only the region: for example "FR" for a French locale, or the default when the
     * locale has no country.
     */
    @JvmStatic
    fun getDeviceInfo(context: Context): String = context.currentRegion()
}

/**
 * The add-search list: first the search to save (under [titleId]), then the saved searches, each
 * of which can be overwritten with the search to save.
 */
class SearchAdapter(
    val viewModel: SearchDependencies,
    private val addSearchItem: SavedSearch,
    private val titleId: Int,
    private val onClick: (SavedSearch) -> Unit,
) : RecyclerView.Adapter<SearchAdapter.Holder>() {

    /**
     * Empty until submitList is called; a null list also gives empty.
     */
    private var saved: List<SavedSearch> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.requireViewById(R.id.addsearch_header)
        val title: TextView = view.requireViewById(R.id.addsearch_title)
    }

    /**
     * notifyDataSetChanged rebinds every row, including the fixed first row.
     */
    fun submitList(values: List<SavedSearch>?) {
        saved = values.orEmpty()
        notifyDataSetChanged()
    }

    /**
     * The extra 1 is the search to save, so an empty saved list still shows one row.
     */
    override fun getItemCount(): Int = 1 + saved.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.addsearch_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Saved searches are offset by one: position 3 shows saved[2].
        val item = if (position == 0) addSearchItem else saved[position - 1]
        // Headers show only on positions 0 and 1: the search to save, and the first saved search,
        // which heads the saved list.
        holder.header.visibility = if (position <= 1) View.VISIBLE else View.GONE
        // Set on every bind because recycled holders keep their previous text.
        if (position == 0) holder.header.setText(titleId) else holder.header.setText(R.string.addsearch_saved_searches)
        holder.title.text = item.title
        holder.itemView.setOnClickListener {
            // A picked saved search keeps its id and title but takes the new search's params, so
            // saving it overwrites that saved search with the new criteria.
            onClick(if (position == 0) item else item.copy(params = addSearchItem.params))
        }
    }
}

/**
 * The form for the picked search: its title, editable, and the save button. The screen's view
 * model is the one held by the fragment the owner belongs to.
 */
@Composable
fun ComposeSearchForm(owner: LifecycleOwner, item: SavedSearch, buttonLabel: String) {
    // The owner must also be a ViewModelStoreOwner; the provider then returns the
    // SearchDependencies instance already held in that store, so the form and the fragment share
    // one state.
    val viewModel = ViewModelProvider(owner as ViewModelStoreOwner)[SearchDependencies::class.java]
    // Keyed on item, so picking another search resets the field to that search's title; a null
    // title starts the field empty.
    var title by remember(item) { mutableStateOf(item.title.orEmpty()) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(value = title, onValueChange = { title = it }, modifier = Modifier.fillMaxWidth())
        // Only the title comes from the field; the rest of item, including its id and params, is
        // saved as it is.
        Button(onClick = { viewModel.save(item.copy(title = title)) }, modifier = Modifier.fillMaxWidth()) {
            Text(buttonLabel)
        }
    }
}
