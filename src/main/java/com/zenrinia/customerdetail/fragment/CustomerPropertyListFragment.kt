/*
 * Lists a customer's classifieds in a fragment whose view model is built from a shared network
 * component. The first time the view is created, a search query is built from the arguments
 * (customer ids and transaction type) and the action bar title is set. Then the sort button, popup
 * menu, scroll listener and adapter are wired up. Four view-model streams are observed to feed the
 * adapter and the fragment. Footer visibility is routed through the view model: updateVisibility
 * writes the state, and setFooterVisible animates the footer. Each resume refreshes the paged
 * source if one exists.
 */
package com.zenrinia.customerdetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.immoweb.R
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import unnamed.AdapterDispatchFunction
import unnamed.AdapterListFunction
import unnamed.PageTracking
import unnamed.NetworkComponent
import unnamed.ClassifiedAdapter
import unnamed.CustomerSortMenuListener
import unnamed.NetworkHolder
import unnamed.CustomerPropertyInsetsListener
import unnamed.CustomerPropertyListCallback
import unnamed.CustomerPropertyScrollListener
import unnamed.CustomerPropertyViewModel
import unnamed.FragmentBindings
import unnamed.FragmentDispatchFunction
import unnamed.FragmentStateFunction
import com.bumptech.glide.Glide
import unnamed.SortClickListener
import unnamed.SortMenuHelper
import androidx.appcompat.app.AppCompatActivity
import unnamed.PageTrackingType
import androidx.core.view.ViewCompat
import unnamed.classifiedRepository
import unnamed.refresh
import unnamed.getAmplitudeLabel

class CustomerPropertyListFragment : Fragment() {
    val viewModel: CustomerPropertyViewModel by viewModels { PropertyListViewModelFactory() }

    @JvmField
    var binding: FragmentBindings? = null
    /**
     * This is null until onViewCreated builds it with the sort menu and checks the item that
     * matches the current criteria.
     */
    var popupMenu: PopupMenu? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentBindings.inflate(inflater, container, false).apply {
                viewModel = this@CustomerPropertyListFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }.also {
                binding = it
            }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // When no paged bundle exists yet, nothing is refreshed. Otherwise the source reloads on
        // every resume, including returns from other screens.
        val pagedData = viewModel.callBundle.value
        if (pagedData != null) {
            pagedData.source.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            (activity as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        }
        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = null
            setHomeAsUpIndicator(R.drawable.ic_back_arrow_on_image)
        }

        // A null saved state means first creation, so the screen is tracked once and not again
        // after the fragment is restored.
        if (savedInstanceState == null) {
            PageTracking.trackScreen(
                    requireContext(),
                    PageTrackingType.CUSTOMER_CLASSIFIEDS,
                    null,
                    true,
                    false
            )
        }
        // The view model survives view recreation, so an existing query is kept and the arguments
        // are read only while no criteria are set.
        if (viewModel.searchCriteria.value == null) {
            val arguments = arguments
            // The list starts empty. If the ids key is present but holds no array, the list
            // becomes null instead.
            var customerIds: List<Int>? = emptyList()
            val title: String?
            val transactionType: TransactionTypes?
            if (arguments != null) {
                title = if (requireArguments().containsKey("EXTRA_CUSTOMER_NAME")) {
                    requireArguments().getString("EXTRA_CUSTOMER_NAME")
                } else {
                    null
                }
                if (requireArguments().containsKey("EXTRA_CUSTOMER_IDS")) {
                    customerIds = requireArguments().getIntArray("EXTRA_CUSTOMER_IDS")?.toList()
                }
                transactionType = if (requireArguments().containsKey("EXTRA_CUSTOMER_TRANSACTION_TYPE")) {
                    // When this key is present, its value must be a non-null TransactionTypes, or
                    // the cast throws.
                    requireArguments().getSerializable("EXTRA_CUSTOMER_TRANSACTION_TYPE") as TransactionTypes
                } else {
                    null
                }
            } else {
                title = null
                transactionType = null
            }
            // Without a transaction type, no query is set. The criteria stay null, and this block
            // runs again the next time the view is created.
            if (transactionType != null) {
                val actionBar = (activity as AppCompatActivity).supportActionBar
                if (actionBar != null && title != null) {
                    val transactionLabel = getString(transactionType.getAmplitudeLabel())
                    // For example, the title "Agency A" and a label "For sale" give "Agency A •
                    // For sale".
                    actionBar.title = title + " \u2022 " + transactionLabel
                }
                val query = Query(
                        _transactionTypes = listOf(transactionType),
                        customerIds = customerIds
                )
                viewModel.searchCriteria.value = query
            }
        }
        binding!!.listSort.setOnClickListener(SortClickListener(this))
        binding!!.appBarLayout.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, CustomerPropertyInsetsListener(this@CustomerPropertyListFragment))
        }
        binding!!.listView.addOnScrollListener(CustomerPropertyScrollListener(this))
        popupMenu = PopupMenu(context, binding!!.listSort).apply {
            menuInflater.inflate(R.menu.menu_resultlist_sort, this.menu)
            setOnMenuItemClickListener(CustomerSortMenuListener(this@CustomerPropertyListFragment))
        }
        // The criteria may be null here when the arguments carried no transaction type.
        SortMenuHelper.checkSortItem(viewModel.searchCriteria.value, popupMenu!!)
        val classifiedAdapter = ClassifiedAdapter(
                Glide.with(this),
                PageTrackingType.SEARCH_RESULT_LIST,
                CustomerPropertyListCallback(this)
        )
        binding!!.listView.adapter = classifiedAdapter
        // The sort price type is read once at view creation, so a later criteria change does not
        // update the adapter through this line.
        classifiedAdapter.sortPriceType = viewModel.searchCriteria.value?.priceType
        // Each observer is bound to the view lifecycle, so it is removed at onDestroyView, before
        // the binding is cleared.
        viewModel.listData.observe(viewLifecycleOwner, Observer(AdapterListFunction(classifiedAdapter, 0)))
        viewModel.deleteData.observe(viewLifecycleOwner, Observer(AdapterDispatchFunction(classifiedAdapter, 1)))
        viewModel.listSetData.observe(viewLifecycleOwner, Observer(FragmentStateFunction(this, 0)))
        // Because footerVisible is observed on the view lifecycle, its latest value is delivered
        // again to a newly created view.
        viewModel.footerVisible.observe(viewLifecycleOwner, Observer(FragmentDispatchFunction(this, 2)))
    }

    /** Shows or hides the count and sort bar through the view model's state (ScrollVisibilityListener's call). */
    fun updateVisibility(visible: Boolean) {
        // Setting the value directly requires the main thread.
        viewModel.footerVisible.value = visible
    }

    /**
     * Showing resets translationY to 0, while hiding moves the footer up by its own height. For a
     * footer 120 px tall, the translation becomes -120.
     */
    fun setFooterVisible(visible: Boolean) {
        if (visible) {
            binding!!.footer.animate().translationY(0F)
        } else {
            val animator = binding!!.footer.animate()
            // The height is 0 before layout, so hiding the footer before it is measured does not
            // move it.
            animator.translationY((-binding!!.footer.height).toFloat())
        }
    }

    /**
     * The factory ignores modelClass and always returns a CustomerPropertyViewModel. The lock
     * ensures that a single NetworkComponent is stored in NetworkHolder and reused on later calls.
     */
    class PropertyListViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The shared app component is created on first use
            val component = synchronized(NetworkHolder.lock) {
                // The same lock is used as in the other factory, so both share a single
                // NetworkComponent.
                NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
            }
            return CustomerPropertyViewModel(component.classifiedRepository()) as T
        }
    }
}
