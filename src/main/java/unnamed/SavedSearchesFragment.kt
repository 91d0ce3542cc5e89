/*
 * Shows the logged-in user's saved searches, driven by SearchDependencies. stateLiveData fills the
 * adapter and the empty card, while errorState and the load status drive the loader. refresh()
 * runs on every onResume, on pull-to-refresh and on a local ACTION_REFRESH_SEARCHES broadcast. Row
 * actions call back into the fragment: opening goes to the host activity as SearchCallbacks,
 * renaming saves a copy through the view model, and deleting records selectedId before a
 * confirmation whose positive button SavedSearchClickListener handles.
 */
package unnamed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.SearchCallbacks
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.repository.UserRepository
import javax.inject.Inject

/**
 * Page of the saves screen listing the user's saved searches (the fragment is missing from the
 * tree; written from its pieces: RefreshListener, SearchLaunchClickListener,
 * SavedSearchClickListener, and the view model SearchDependencies they call). A search opens its
 * results; it can be renamed, its notifications switched (each row's SavedSearchNotificationsBinding),
 * or deleted. Logged out, the page asks to log in. Its Hilt base, the first commit's
 * Hilt_SavedSearchesFragment, injects the repository and tracking its view model is made of.
 */
class SavedSearchesFragment : Hilt_SavedSearchesFragment() {

    /**
     * Both injected fields are read only by the view model factory, which runs on the first
     * viewModel access in onViewCreated.
     */
    @Inject
    lateinit var savedSearchesRepository: UserRepository

    @Inject
    lateinit var savedSearchTracking: SavedSearchEvents

    /** The page's view model (RefreshListener reloads through it). */
    val viewModel: SearchDependencies by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SearchDependencies(savedSearchesRepository, SharedPreferencesHelper, savedSearchTracking) as T
        }
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Skipped without a view, since the page's observers and bindings belong to
            // viewLifecycleOwner.
            if (view != null) viewModel.refresh(DeviceHelper.getDeviceInfo(context))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_savedsearches, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets a new adapter, and stateLiveData's latest value refills it as soon as the
        // observer attaches.
        val adapter = SavedSearchesAdapter(this)
        // The page's generated binding (it follows the load: pull-to-refresh spinner, loader and error
        // container), given the views by hand (the layout carries no data-binding tags).
        val binding = LoaderAndErrorBinding(null, view, LoaderErrorBinding(view.requireViewById(R.id.layout_loaderanderror_savedsearches)),
            view.requireViewById(R.id.linearlayout_savedsearches_loader), view.requireViewById(R.id.recyclerview_savedsearches_main),
            view.requireViewById(R.id.swiperefresh_savedsearches))
        binding.setVariable(120, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        // The no-saved-searches card's button starts a search through SearchLaunchClickListener,
        // and onActivityResult receives that search's result.
        view.requireViewById<View>(R.id.button_nosavesearches).setOnClickListener(SearchLaunchClickListener(this))
        val empty = view.requireViewById<View>(R.id.card_no_savedsearches)
        // loadingState is set true for an error as well as for a load; for example, an error with
        // loading false still sets it true.
        val showLoader = { error: Error?, loading: Boolean ->
            viewModel.loadingState.value = error != null || loading
            binding.loaderError.show(error, loading)
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { resource ->
            val loading = resource.status == LoadStatus.LOADING
            // SUCCESS replaces the rows and ERROR clears them, while LOADING keeps the current
            // rows on screen.
            if (resource.status == LoadStatus.SUCCESS) adapter.submitList(resource.data.orEmpty())
            if (resource.status == LoadStatus.ERROR) adapter.submitList(emptyList())
            // The empty card shows only on a SUCCESS with no searches, never during a load or
            // after an error.
            empty.visibility = if (resource.status == LoadStatus.SUCCESS && resource.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            // itemCount is read after submitList, so the full loader spins only while loading with
            // no rows. The error always comes from errorState, not from the resource.
            showLoader(viewModel.errorState.value, loading && adapter.itemCount == 0)
        }
        // An error change re-renders with the current status, so errors and states can arrive in
        // either order.
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            showLoader(error, viewModel.stateLiveData.value?.status == LoadStatus.LOADING && adapter.itemCount == 0)
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshReceiver, IntentFilter("ACTION_REFRESH_SEARCHES"))
    }

    override fun onResume() {
        super.onResume()
        // Loaded each time the page shows, so a log-in or a search saved elsewhere appears.
        viewModel.refresh(DeviceHelper.getDeviceInfo(requireContext()))
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }

    /** The search started from the no-saved-searches card (request 42) is shown in the Search tab. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled result is ignored. So is a result without an
        // ARG_QUERY query, or a host that is not SearchCallbacks.
        if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
            val query = data?.getParcelableExtra<Query>("ARG_QUERY") ?: return
            (activity as? SearchCallbacks)?.onSearchQueryApplied(query)
        }
    }

    /**
     * Does nothing when the host activity is not a SearchCallbacks.
     */
    fun openSavedSearch(search: SavedSearch) {
        (activity as? SearchCallbacks)?.openSavedSearch(search)
    }

    fun showRenameDialog(search: SavedSearch) {
        // The input starts with the current title. Confirming saves a copy with whatever was
        // typed, empty text included; cancelling changes nothing.
        val input = EditText(requireContext()).apply { id = android.R.id.edit; setText(search.title) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.name_your_search)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.save(search.copy(title = input.text.toString()))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showDeleteDialog(search: SavedSearch, card: CardView) {
        // selectedId is set before the dialog shows and stays set if the dialog is cancelled. The
        // card goes to the listener along with the search.
        viewModel.selectedId = search.savedSearchId
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_saved_search_confirmation)
            .setPositiveButton(R.string.delete, SavedSearchClickListener(viewModel, search, card))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

/** The saved searches of [fragment]'s page, one card each. */
class SavedSearchesAdapter(private val fragment: SavedSearchesFragment) : RecyclerView.Adapter<SavedSearchesAdapter.Holder>() {
    private var searches: List<SavedSearch> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // The item layout's root must be a CardView, or this cast fails.
        val card = view as CardView
        /** The row's generated binding, given its card's binding and views by hand (the layouts carry no data-binding tags). */
        val binding = SavedSearchItemBinding(null, view, view.requireViewById<View>(R.id.layout_savedsearch).let { card ->
            SearchSummaryBinding(null, card, card.requireViewById(R.id.textView_itemsavedsearch_title),
                card.requireViewById(R.id.textView_itemsavedsearch_location), card.requireViewById(R.id.textView_itemsavedsearch_notsupported),
                card.requireViewById(R.id.textView_itemsavedsearch_price), card.requireViewById(R.id.textView_itemsavedsearch_description))
        })
        /** The row's notifications (push and e-mail frequency), made by the app's data-binding mapper. */
        val notifications: SavedSearchNotificationsBinding = DataBindingUtil.bind(view.requireViewById(R.id.layout_itemsavedsearch_notifications))!!
        val rename: View = view.requireViewById(R.id.button_itemsavedsearch_rename)
        val delete: View = view.requireViewById(R.id.button_itemsavedsearch_delete)
    }

    fun submitList(values: List<SavedSearch>) {
        searches = values
        // Replaces the whole list and rebinds every row, with no item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = searches.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_savedsearches, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val search = searches[position]
        // Reset to fully opaque on every bind, so a reused holder never keeps an alpha set on its
        // card earlier.
        holder.card.alpha = 1f
        holder.binding.setVariable(37, search)
        // The bindings run now rather than on the next frame, so the row measures with this
        // search's texts.
        holder.binding.executePendingBindings()
        holder.notifications.setVariable(37, search)
        // The notifications part gets the page's view model and view lifecycle, so its switches
        // act on the same SearchDependencies as the page.
        holder.notifications.setVariable(120, fragment.viewModel)
        holder.notifications.lifecycleOwner = fragment.viewLifecycleOwner
        holder.notifications.executePendingBindings()
        // Listeners are set on every bind so that they capture this position's search, not one
        // from a recycled row.
        holder.card.setOnClickListener { fragment.openSavedSearch(search) }
        holder.rename.setOnClickListener { fragment.showRenameDialog(search) }
        holder.delete.setOnClickListener { fragment.showDeleteDialog(search, holder.card) }
    }
}
