/*
 * Shows a paged list of search results for a Query held in a SearchState view model scoped to this
 * fragment, and keeps that query in step with the one saved through SharedPreferencesHelper.
 * Queries arrive from a returned activity result, from the host listener, or from the saved query
 * when the view is created or shown again. applyQuery stores each one in the view model, clears
 * seenIds, refreshes the summary and saves it. onViewCreated wires the toolbar, sort popup, filter
 * and map buttons, then observes the view model's live data to feed the ResultListAdapter, while
 * the binding lives only between onCreateView and onDestroyView.
 */
package com.zenrinia.immoweb.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.common.SharedPreferencesHelper
import unnamed.BaseFragment
import unnamed.ConsentTracker
import unnamed.FadeInterpolator
import unnamed.FragmentDependency
import unnamed.FragmentTagHelper
import unnamed.FragmentResultListBinding
import unnamed.HostListener
import unnamed.LoadStatus
import unnamed.MainActivityHost
import unnamed.PageTrackingType
import com.zenrinia.immoweb.R
import unnamed.ResultListAdapter
import unnamed.SearchActivityViewModel
import unnamed.SearchResultViewModel
import unnamed.SearchState
import unnamed.SortMenuHelper
import unnamed.SortOption
import unnamed.bindListener
import unnamed.buildSearchTitle
import unnamed.findHostListener
import unnamed.formatToUserRead
import unnamed.getColorOrDefault
import unnamed.openFilter
import unnamed.openMap
import unnamed.preferencesFor
import unnamed.setupWithNavController

class ResultListFragment :  BaseFragment() {
    companion object {
        @JvmField
        val TAG: String = ResultListFragment::class.java.canonicalName

    }

    lateinit var dependency: FragmentDependency
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold on to a
     * destroyed view tree; the `!!` uses assume a view currently exists.
     */
    private var binding : FragmentResultListBinding? = null
    /**
     * Built in onViewCreated; updateSummary reads it, so reaching updateSummary before that point
     * throws UninitializedPropertyAccessException.
     */
    lateinit var popupMenu: PopupMenu
    private var host: HostListener? = null
    /**
     * Kept as one lambda instance so that removeListener in onDestroyView gets the same object
     * that addListener received.
     */
    private val hostListener = { query: Query ->
        applyQuery(query)
    }
    private val searchViewModel: SearchResultViewModel by activityViewModels()
    /**
     * Only its userLocation is read here, when opening the map.
     */
    private val resultViewModel: SearchActivityViewModel by activityViewModels()
    /**
     * Fragment-scoped SearchState built by ViewModelFactory; always read through getViewModel().
     */
    private val viewModelLazy = viewModels<SearchState> { ViewModelFactory() }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handled only for an OK result with request code 42 that carries data, and only while the
        // view exists, because applyQuery needs the binding.
        if (view != null && resultCode == Activity.RESULT_OK && requestCode == 42 && data != null) {
            val query = data.getParcelableExtra<Query>("ARG_QUERY")
            if (query != null) {
                val postalCodesSet = query.postalCodes
                // A query with exactly one postal code stores it under "curr_postal_code"; zero or
                // several codes leave the earlier stored value untouched.
                if (postalCodesSet != null && postalCodesSet.size == 1) {
                    context?.let {
                        it.preferencesFor().edit {
                            putString("curr_postal_code", query.postalCodes?.elementAt(0))
                        }
                    }
                }
                applyQuery(query)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResultListBinding.inflate(inflater,container,false).apply {
            setViewModel(getViewModel())
            menuListener = findHostListener(this@ResultListFragment)
            // Lets the binding's live-data expressions follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            this@ResultListFragment.setupWithNavController(toolbar)
            //sort menu
            secondTopBar.sortButton.setOnClickListener { openSortMenu() }
            popupMenu = PopupMenu(context, secondTopBar.sortButton)
            popupMenu.menuInflater.inflate(R.menu.menu_resultlist_sort, popupMenu.menu)
            // The chosen menu item id goes to the host activity, which decides how sorting
            // changes; returning true marks the click as consumed.
            popupMenu.setOnMenuItemClickListener { item ->
                (activity as MainActivityHost).onSortChanged(item.itemId)

                return@setOnMenuItemClickListener true
            }
            popupMenu.menu.apply {
                val query = getViewModel().currentQuery.value
                // sort wins over desc: sort PRICE checks price_asc even if desc is set; sort null
                // with desc PRICE checks price_desc; neither set, or an unmatched value, falls
                // back to relevance.
                val checked = when {
                    query?.sort != null -> {
                        when {
                            query.sort == SortOption.PRICE -> R.id.item_sort_price_asc
                            query.sort == SortOption.POSTAL_CODE -> R.id.item_sort_postalcode
                            else -> R.id.item_sort_relevance
                        }
                    }
                    query?.desc != null -> {
                        when {
                            query.desc == SortOption.PUBLICATION_DATE -> R.id.item_sort_newest
                            query.desc == SortOption.PRICE -> R.id.item_sort_price_desc
                            else -> R.id.item_sort_relevance
                        }
                    }
                    else -> {
                        R.id.item_sort_relevance
                    }
                }
                findItem(checked).isChecked = true
            }
            //filter button
            secondTopBar.filterButton.setOnClickListener { openFilter() }
            //map button
            mapButton.setOnClickListener { openMap() }
            //swipe refresh
            swipeRefresh.apply {
                setColorSchemeColors(requireContext().getColorOrDefault(R.attr.colorPrimary),requireContext().getColorOrDefault(R.attr.colorSecondary))
                // Pull-to-refresh reruns the current query through the host activity instead of
                // reloading here.
                setOnRefreshListener {
                    (activity as? MainActivityHost)?.onAfterQueryChanged()
                }
            }
            //add adapter and binding to recycler view
            val adapter = ResultListAdapter(getViewModel(),FragmentTagHelper.findSaveController(this@ResultListFragment),PageTrackingType.SEARCH_RESULT_LIST, {
                (activity as? MainActivityHost)?.onAfterQueryChanged()
            }, viewLifecycleOwner)
            recyclerView.adapter = adapter
            // Seeds the adapter with the query's priceType; applyQuery replaces it whenever the
            // query changes.
            adapter.searchParams = getViewModel().currentQuery.value?.priceType
            //window insets
            ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                binding?.recyclerView?.updatePadding(bottom = insets.systemWindowInsetBottom)
                insets
            }
            //summary text click
            summaryText.setOnClickListener { openFilter() }
        }

        // A HostListener parent fragment is preferred over the activity; host is kept so the
        // listener can be removed later.
        host = (parentFragment as? HostListener ?: activity as? HostListener)?.also {
            it.addListener(hostListener)
        }
        //query starten
        val currentQuery = getViewModel().currentQuery.value
        val preQuery = SharedPreferencesHelper.getQueryOrDefault()
        // With no current query the saved one is loaded; if a load is running or the current query
        // differs from the saved one, the saved query is reissued; an equal, idle query is left
        // alone.
        when {
            currentQuery == null -> {
                getViewModel().pendingQuery.value = preQuery
            }
            getViewModel().loadState.value?.status == LoadStatus.LOADING || currentQuery != preQuery -> {
                getViewModel().pendingQuery.value = preQuery
            }
        }
        //live data binding
        with(((binding!!.recyclerView.adapter!!)) as ResultListAdapter) {
            // Observed with an empty body, so it only keeps that live data active while the view
            // exists.
            getViewModel().actionResults.observe(viewLifecycleOwner) { }
            getViewModel().adsResults.observe(viewLifecycleOwner) {
                notifyDataSetChanged()
            }
            // The mediator's value drives the refresh spinner, so it shows while that value is
            // true.
            getViewModel().mediator.bindListener(viewLifecycleOwner) { value ->
                binding?.swipeRefresh?.isRefreshing = value
            }
            // A non-null pending query is handed to the host activity, which is how the queries
            // set above get started.
            getViewModel().pendingQuery.observe(viewLifecycleOwner) {
                it?.let {
                    (activity as? MainActivityHost)?.onQueryChanged(it)
                }
            }
            // The pages of each query, and the pagination row's state after each load.
            getViewModel().pagedResults.observe(viewLifecycleOwner) {
                submitData(it)
            }
            // Each load-state change copies the current paginationData into the footer and rebinds
            // every row.
            getViewModel().loadState.observe(viewLifecycleOwner) {
                paginationFooter = getViewModel().paginationData.value
                notifyDataSetChanged()
            }
            // The changed row sits at index plus items, where items offsets the index past
            // preceding entries.
            getViewModel().favouriteChanges.observe(viewLifecycleOwner) { (index, _, items) ->
                notifyItemChanged(index+items)
            }
            getViewModel().paginationChanges.observe(viewLifecycleOwner) { (first,count,items) ->
                val noIds = count > getViewModel().seenIds.size
                val countTag = binding!!.root.findViewById<TextView>(R.id.count)
                if(countTag != null && context != null && noIds) {
                    countTag.text = resources.getQuantityString(R.plurals.frg_resultlist_count,
                        count, count, count.formatToUserRead())
                }
            }
            // When price differs from min the top bar slides up by 80% of its height over 600 ms;
            // when they are equal it slides back to 0.
            getViewModel().priceChanges.observe(viewLifecycleOwner) { (price: String,  min: String ) ->
                binding!!.secondTopBar.root.also {
                    it.animate()
                        .translationY(if (min == price) 0f else -it.height * 0.8f)
                        .setDuration(600)
                        .start()
                }
            }
        }
        //search results
        searchViewModel.events.observe(viewLifecycleOwner) {
            updateSummary()
        }

        updateSummary()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen on every start, including returning from another activity.
        ConsentTracker.trackScreen(requireContext(),ConsentTracker.ScreenName.SEARCH_RESULT_LIST)
    }

    override fun onResume() {
        super.onResume()

        // Tracks the page on each resume, and only once pageInfo and its tracker exist.
        getViewModel().pageInfo.value?.tracker?.track()
    }

    /**
     * When shown again the saved query may have been changed elsewhere; if it differs from the
     * current one it is applied.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        view?.let {
            if(!isHidden) {
                val query = SharedPreferencesHelper.getQueryOrDefault()
                val currentQuery = getViewModel().currentQuery.value
                if(currentQuery != query) {
                    applyQuery(query)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed first so the host cannot call applyQuery after the view is gone;
        // binding is nulled after super.
        host?.removeListener(hostListener)
        host = null
        super.onDestroyView()
        binding = null
    }

    private fun getViewModel(): SearchState = viewModelLazy.value

    /**
     * Does nothing without a view or with a null query, so the `!!` on binding below only runs
     * while the binding is set.
     */
    fun applyQuery(query: Query?) {
        view?.let {
            query?.let {
                binding!!.apply {
                    (recyclerView.adapter as? ResultListAdapter)?.searchParams = query.priceType
                }
                getViewModel().apply {
                    // seenIds is cleared before the new query is published so observers of
                    // currentQuery start counting from empty.
                    seenIds.clear()
                    currentQuery.value = it
                }

                updateSummary()
                SharedPreferencesHelper.saveQuery(query)
            }
        }
    }

    private fun updateSummary() {
        // Skipped when detached; otherwise it rewrites the title from the current query, rechecks
        // the matching sort item and replays the fade.
        context?.let { context ->
            binding!!.let {
                it.summaryText.text = getViewModel().currentQuery.value?.let {
                    buildSearchTitle(it, context)
                }
            }
            getViewModel().currentQuery.value.let {
                SortMenuHelper.checkSortItem(it,popupMenu)
            }
            fadeInResults()
        }
    }

    private fun fadeInResults() {
        // Made visible before animating, since the container may still be hidden at this point.
        val summaryContainer = binding!!.summaryContainer
        summaryContainer.visibility = View.VISIBLE
        // FadeInterpolator plays the animation backwards: from full opacity to 0 it fades in from
        // 0 and ends opaque, also when an earlier fade was cut short.
        summaryContainer.alpha = 1f
        ViewCompat.animate(summaryContainer)
            .alpha(0f)
            .setInterpolator(FadeInterpolator())
            .withLayer()
            .setDuration(600)
            .setListener(null)
            .start()
    }

    private fun openFilter() {
        // The current query may be null here; it is passed on as is.
        requireContext().openFilter(getViewModel().currentQuery.value, requireFragmentManager())
    }

    private fun openMap() {
        // Without a current query the map is not opened at all.
        getViewModel().currentQuery.value?.let {
            requireContext().openMap(it,resultViewModel.userLocation.value,requireFragmentManager())
        }
    }

    private fun openSortMenu() {
        popupMenu.show()
    }
}
