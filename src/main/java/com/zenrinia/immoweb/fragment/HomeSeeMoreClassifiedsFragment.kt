/*
 * Inflates the layout, wraps its views in HomeSeeMoreBinding and ties a ResultListAdapter to its
 * own view model. The activity-scoped SearchViewModel feeds the screen: the title goes to the
 * toolbar, and a new row query is stored in the view model. The view model's paged results go to
 * the adapter, and its load state refreshes the footer. Every observer uses viewLifecycleOwner, so
 * observing stops when the view is destroyed.
 */
package com.zenrinia.immoweb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.SearchViewModel
import unnamed.ApiClientProvider
import unnamed.ClassifiedApi
import unnamed.HomeSeeMoreBinding
import unnamed.HomeSeeMoreViewModel
import unnamed.LoaderErrorBinding
import unnamed.PageTrackingType
import unnamed.FragmentTagHelper
import unnamed.ResultListAdapter

/**
 * The list behind a home row's "see more" (the main graph's homeSeeMoreClassifiedsFragment, named
 * by the first commit's DeferredAction; the tree holds no class for it): the classifieds of the
 * row's search, paged as the search result list pages them, under the row's title. MainActivity
 * hands the search and the title over in its SearchViewModel. Bound by the first commit's
 * HomeSeeMoreBinding, given its views by hand (the layout carries no data-binding tags): its loader
 * shows the first page's load or failure.
 */
class HomeSeeMoreClassifiedsFragment : Fragment() {

    /**
     * Scoped to the activity, so this is the same instance MainActivity writes the row and the
     * title into.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * The factory runs once per fragment scope and hands the view model its ClassifiedApi.
     */
    val viewModel: HomeSeeMoreViewModel by viewModels {
        viewModelFactory { initializer { HomeSeeMoreViewModel(ApiClientProvider(1).invoke() as ClassifiedApi) } }
    }

    lateinit var binding: HomeSeeMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_homeseemoreclassifieds, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if any of these views is missing from the layout.
        binding = HomeSeeMoreBinding(null, view, view.requireViewById<AppBarLayout>(R.id.appBarLayout),
            LoaderErrorBinding(view.requireViewById(R.id.layout_loaderanderror)),
            view.requireViewById(R.id.recyclerview_homeseemoreclassifieds), view.requireViewById(R.id.toolbar))
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The loadMore lambda is how the adapter asks the view model for the next page.
        val adapter = ResultListAdapter(viewModel, FragmentTagHelper.findSaveController(this), PageTrackingType.HOME_SEE_MORE_LIST,
            { viewModel.loadMore() }, viewLifecycleOwner)
        binding.recyclerView.adapter = adapter
        searchViewModel.title.observe(viewLifecycleOwner) { toolbar.title = it }
        searchViewModel.classifieds.observe(viewLifecycleOwner) { search ->
            val query = search?.params
            // If a redelivered query equals the current one, for example after the view is
            // recreated, paging is not reset. The adapter gets the price type before the query is
            // replaced.
            if (query != null && query != viewModel.currentQuery.value) {
                adapter.searchParams = query.priceType
                viewModel.currentQuery.value = query
            }
        }
        viewModel.pagedResults.observe(viewLifecycleOwner) { adapter.submitData(it) }
        viewModel.loadState.observe(viewLifecycleOwner) {
            // Any load-state change copies the pagination data into the footer and redraws the
            // whole list.
            adapter.paginationFooter = viewModel.paginationData.value
            adapter.notifyDataSetChanged()
        }
    }
}
