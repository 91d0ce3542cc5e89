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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.SearchViewModel
import unnamed.ApiClientProvider
import unnamed.ClassifiedApi
import unnamed.PageTrackingType
import unnamed.ResultListPageAdapter
import unnamed.SearchState

/**
 * The list behind a home row's "see more" (the main graph's homeSeeMoreClassifiedsFragment, named
 * by the first commit's DeferredAction; the tree holds no class for it): the classifieds of the
 * row's search, paged as the search result list pages them, under the row's title. MainActivity
 * hands the search and the title over in its SearchViewModel. Written from HomeSeeMoreBinding's
 * views (app bar, toolbar, list).
 */
class HomeSeeMoreClassifiedsFragment : Fragment() {

    private val searchViewModel: SearchViewModel by activityViewModels()

    val viewModel: SearchState by viewModels {
        viewModelFactory { initializer { SearchState(ApiClientProvider(1).invoke() as ClassifiedApi) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_homeseemoreclassifieds, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.requireViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val adapter = ResultListPageAdapter(viewModel, null, PageTrackingType.HOME_SEE_MORE_LIST,
            { viewModel.loadMore() }, viewLifecycleOwner)
        view.requireViewById<RecyclerView>(R.id.recyclerview_homeseemoreclassifieds).adapter = adapter
        searchViewModel.title.observe(viewLifecycleOwner) { toolbar.title = it }
        searchViewModel.classifieds.observe(viewLifecycleOwner) { search ->
            val query = search?.params
            if (query != null && query != viewModel.currentQuery.value) {
                adapter.searchParams = query.priceType
                viewModel.currentQuery.value = query
            }
        }
        viewModel.loadState.observe(viewLifecycleOwner) { adapter.setLoadState(it) }
    }
}
