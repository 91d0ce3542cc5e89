/*
 * Shows a list of saved searches plus one extra entry built from the current query, and opens a
 * Compose search form when an entry is clicked or when the view model's submit state emits. The
 * view model comes from a custom factory that passes it the injected repository, the injected
 * tracking and settings from a shared ServiceLocator. A local broadcast receiver is registered in
 * onCreate and removed in onDestroy, and it reloads the searches for the current region.
 * onViewCreated loads saved searches from the repository only when the view model has no searches
 * yet.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.repository.UserRepository
import javax.inject.Inject

class AddSearchFragment : HiltBaseFragment3() {

    @Inject
    lateinit var savedSearchesRepository: UserRepository

    @Inject
    lateinit var savedSearchTracking: SavedSearchEvents

    private lateinit var binding: FragmentAddsearchBinding

    private var adapter: SearchAdapter? = null

    private val viewModel by viewModels<SearchDependencies> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The lock keeps two callers from each creating a ServiceLocator, so every view
                // model built here shares the first instance stored in the holder.
                val locator = synchronized(ServiceLocatorHolder.lock) {
                    ServiceLocatorHolder.instance ?: ServiceLocator().also { ServiceLocatorHolder.instance = it }
                }
                return SearchDependencies(savedSearchesRepository, locator.settings(), savedSearchTracking) as T
            }
        }
    }

    /**
     * Null when the fragment got no query argument; the title choice in onViewCreated depends on
     * this.
     */
    private val initialQuery: Query? by lazy { QueryArgumentProvider(this).get() as Query? }

    /**
     * Falls back to the query stored in SharedPreferencesHelper when no argument is given; like
     * initialQuery, it is computed once per fragment instance.
     */
    private val currentQuery: Query? by lazy { QueryArgumentProvider(this).get() as Query? ?: SharedPreferencesHelper.getQuery() }

    /**
     * Set to true each time showSearchForm runs.
     */
    private val submitting = MutableLiveData(false)

    private val refreshReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The action string must match the IntentFilter registered in onCreate, or refresh
            // broadcasts are never seen here.
            if ("ACTION_REFRESH_SEARCHES" == intent.action) {
                viewModel.updateSearches(requireContext().currentRegion())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration runs only when a context is attached, mirroring the unregister call in
        // onDestroy.
        context?.let {
            LocalBroadcastManager.getInstance(requireContext())
                    .registerReceiver(refreshReceiver, IntentFilter("ACTION_REFRESH_SEARCHES"))
        }
        // Paired with attach(null) in onDestroy.
        viewModel.attach(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddsearchBinding.inflate(inflater, container, false).also {
            // Creates the view model before the binding is stored.
            viewModel
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(refreshReceiver)
        }
        viewModel.attach(null)
    }

    override fun onStart() {
        super.onStart()
        ConsentTracker.trackScreen(requireContext(), ConsentTracker.ScreenName.ADD_SAVE_SEARCH)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val addSearchItem = SavedSearch().also { item ->
            item.title = requireContext().queryParameters(currentQuery)
            item.params = currentQuery
        }
        // With no query argument the header reads my_current_search; when a query was passed it
        // reads suggested_search.
        val titleId = if (initialQuery == null) {
            R.string.my_current_search
        } else {
            R.string.suggested_search
        }
        // Clicking an item in the list opens the search form for that item.
        adapter = SearchAdapter(
                viewModel, addSearchItem, titleId
        ) { item -> showSearchForm(item) }
        binding.searchList.adapter = adapter
        ViewCompat.setOnApplyWindowInsetsListener(binding.searchList, SystemBarsPaddingListener())
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // if the fragment lives on.
        viewModel.searches.observe(viewLifecycleOwner) { values ->
            adapter?.submitList(values)
        }

        viewModel.submitState.observe(viewLifecycleOwner, this::showSearchForm)

        val region = requireContext().currentRegion()
        with(viewModel) {
            // Skips the repository load when the view model already holds searches, for example
            // when only the view was recreated.
            if (searches.value == null) {
                savedSearches.value = repository.load(region)
            }
        }
    }

    /**
     * Called both from adapter clicks and from submitState; each call replaces the composeView
     * content with a form for the given item.
     */
    fun showSearchForm(item: SavedSearch) {
        submitting.value = true
        val buttonLabel = requireContext().getString(R.string.my_new_search)

        binding.composeView.setContent {
          ComposeSearchForm(viewLifecycleOwner, item, buttonLabel)
        }
    }
}
