/*
 * Lists the logged-in user's saved classifieds. load() fetches the favourite bookmarks through the
 * view model's user repository and puts their ids on idsFlow. The classifieds then come back as
 * Resources on the view model's derivedIds, and show() turns each one into loader, spinner, empty
 * state and adapter rows. Reloads run through load() on every onResume, on pull-to-refresh and on
 * a local ACTION_REFRESH_FAVORITES broadcast, which is only received between onViewCreated and
 * onDestroyView.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import di.AppContainer

/**
 * Page of the saves screen listing the user's saved (favourite) properties (the fragment is
 * missing from the tree; written around BookmarksViewModel): the favourite bookmarks from the
 * user API, then their classifieds; a row opens the classified. Logged out, the page asks to log in.
 */
class SavedPropertiesFragment : Fragment() {

    /**
     * Built on first access. The factory wires BookmarksViewModel to the app container's user
     * repository and to a BookmarkSource over the classified API client. viewModels keeps that one
     * instance across view recreation.
     */
    private val viewModel: BookmarksViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BookmarksViewModel(
                AppContainer.getInstance().provideUserRepository(),
                BookmarkSource(ApiClientProvider(1).invoke() as ClassifiedApi, CustomerComponent.instance.adRequestFactory),
            ) as T
        }
    }

    private lateinit var binding: SavedClassifiedsBinding
    private val adapter by lazy { SavedClassifiedsAdapter(FragmentTagHelper.findSaveController(this)) }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast can arrive while no view exists. load() uses binding and
            // viewLifecycleOwner, and viewLifecycleOwner throws without a view, so the load is
            // skipped then.
            if (view != null) load()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_newsavedclassifieds, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page's generated binding, given the views by hand (the layout carries no data-binding tags).
        binding = SavedClassifiedsBinding(null, view, view as CoordinatorLayout,
            LoaderErrorBinding(view.requireViewById(R.id.layout_loaderanderror_savedclassifieds)),
            view.requireViewById(R.id.recyclerview_savedclassifieds_main), view.requireViewById(R.id.swiperefresh_savedclassifieds))
        binding.setVariable(120, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { load() }
        viewModel.derivedIds.observe(viewLifecycleOwner) { show(it) }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(refreshReceiver, IntentFilter("ACTION_REFRESH_FAVORITES"))
    }

    override fun onResume() {
        super.onResume()
        // Loaded each time the page shows, so a log-in or a property saved elsewhere appears.
        load()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }

    /** The favourite bookmarks first; their ids then load the classifieds (BookmarkIdsMapper). */
    private fun load() {
        if (!isLoggedIn()) {
            // Logged out, no bookmark request is made and an empty id list is pushed instead.
            // BookmarkIdsMapper answers ids received while logged out with the log-in error, not
            // with a request.
            viewModel.idsFlow.value = arrayListOf()
            return
        }
        viewModel.loadingState.value = true
        // LOADING is shown at once, so the loader or refresh spinner appears while the bookmarks
        // are still being fetched.
        show(Resource(LoadStatus.LOADING, null, null, null))
        val bookmarks = viewModel.userRepository.getFavouriteBookmarks()
        // Only the first finished value counts. LOADING values are skipped, and the observers are
        // removed on the first SUCCESS or ERROR, so later emissions of this LiveData never push
        // ids again.
        bookmarks.observe(viewLifecycleOwner) { resource ->
            if (resource.status == LoadStatus.LOADING) return@observe
            bookmarks.removeObservers(viewLifecycleOwner)
            if (resource.status == LoadStatus.SUCCESS) {
                viewModel.bookmarks = resource.data ?: arrayListOf()
                // Bookmarks without an objectId are dropped. For example, bookmarks with ids "12",
                // null and "7" give ["12", "7"].
                viewModel.idsFlow.value = viewModel.bookmarks.mapNotNullTo(arrayListOf()) { it.objectId }
            } else {
                // A failed bookmark fetch is shown directly and idsFlow keeps its last value. The
                // error resource has no data, so show() empties the list.
                show(Resource(LoadStatus.ERROR, null, resource.error, null))
            }
        }
    }

    private fun show(resource: Resource<List<Classified>>) {
        val loading = resource.status == LoadStatus.LOADING
        viewModel.loadingState.value = loading
        // The pull-to-refresh spinner shows only when rows are already on screen; with no rows the
        // full loader spins instead. For example, a first load with 0 rows turns the loader on and
        // the spinner off, while a refresh with 5 rows turns the spinner on and the loader off.
        binding.swipeRefresh.isRefreshing = loading && adapter.itemCount > 0
        if (resource.status == LoadStatus.SUCCESS) viewModel.classifieds = ArrayList(resource.data.orEmpty())
        // LOADING leaves the rows as they are. SUCCESS shows the kept classifieds. ERROR shows an
        // empty list, because takeIf yields null and orEmpty turns that into an empty list.
        if (resource.status != LoadStatus.LOADING) adapter.submitList(viewModel.classifieds.takeIf { resource.status == LoadStatus.SUCCESS }.orEmpty())
        val empty = resource.status == LoadStatus.SUCCESS && resource.data.isNullOrEmpty()
        // A SUCCESS with null or empty data shows SavedHomesEmptyError. Any other status passes
        // the resource's own error, which is null for SUCCESS and LOADING.
        binding.loaderLayout.show(if (empty) Error.SavedHomesEmptyError else resource.error, loading && adapter.itemCount == 0)
    }
}

/**
 * The saved classifieds as the result list's cards: the first commit's ResultListAdapter.ClassifiedViewHolder on
 * the card ClassifiedCards lays out, with the save controller; a card opens the classified's page.
 */
class SavedClassifiedsAdapter(private val saveController: ClassifiedSaveController) :
    RecyclerView.Adapter<ResultListAdapter.ClassifiedViewHolder>() {
    private var classifieds: List<Classified> = emptyList()

    fun submitList(values: List<Classified>) {
        classifieds = values
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = classifieds.size

    /**
     * The view type is the card's layout resource id, which onCreateViewHolder inflates directly,
     * so each card type gets holders of its own.
     */
    override fun getItemViewType(position: Int): Int =
        ClassifiedCards.getLayoutResource(ClassifiedCards.getCardType(classifieds[position]))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResultListAdapter.ClassifiedViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false), PageTrackingType.SAVED_PROPERTIES
    )

    override fun onBindViewHolder(holder: ResultListAdapter.ClassifiedViewHolder, position: Int) {
        val classified = classifieds[position]
        holder.bind(position, classified, null, ClassifiedSections.buildPriceInfo(holder.itemView.context, classified), saveController)
    }
}
