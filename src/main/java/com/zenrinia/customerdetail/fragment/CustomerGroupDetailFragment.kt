/*
 * Shows a customer group's detail screen by inflating a data-binding layout and binding two
 * fragment-scoped view models to it. It then makes the layout's toolbar the action bar and passes
 * the group id from the arguments into the group view state. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated depends on it being set. The nested factory
 * builds the group view state from a shared component, which is created on first use.
 */
package com.zenrinia.customerdetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrinia.immoweb.R
import unnamed.CustomerComponent
import unnamed.CustomerGroupDetailBindingBase
import unnamed.CustomerDescriptionViewModel
import unnamed.CustomerSingletons
import unnamed.CustomerGroupAdapter
import unnamed.CustomerGroupInsetsListener
import unnamed.CustomerGroupRepository
import unnamed.CustomerGroupViewState
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

class CustomerGroupDetailFragment : Fragment() {
    /**
     * The nested factory supplies the repository that CustomerGroupViewState takes in its
     * constructor.
     */
    val groupViewModel: CustomerGroupViewState by viewModels { CustomerGroupDetailViewModelFactory() }

    private val itemsViewModel: CustomerDescriptionViewModel by viewModels()
    @JvmField
    var binding: CustomerGroupDetailBindingBase? = null

    /**
     * The layout is inflated with attachToRoot false so that the fragment manager adds the root
     * view. Its observers are tied to the view lifecycle, so they stop when the view is destroyed
     * even if the fragment lives on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = CustomerGroupDetailBindingBase.inflate(inflater, container, false).apply {
        viewState = groupViewModel
        lifecycleOwner = viewLifecycleOwner
        viewModel = itemsViewModel
        // This is stored for onViewCreated, which runs after this method and dereferences the
        // binding with !!.
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding here drops references to
        // destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when there are no arguments or the key is absent, and that null is still
        // written to the view state below.
        val groupId = arguments?.getString("EXTRA_GROUP_ID")

        // The host activity must be an AppCompatActivity for these casts to succeed.
        if (activity != null) {
            (activity as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
        }
        (activity as AppCompatActivity).supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = null
            setHomeAsUpIndicator(R.drawable.ic_back_arrow_on_image)
        }
        groupViewModel.groupId.value = groupId
        binding!!.appBarLayout.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, CustomerGroupInsetsListener(this@CustomerGroupDetailFragment))
        }
        val adapter = CustomerGroupAdapter(this, R.layout.item_customer)
        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
    }

    /**
     * The factory ignores modelClass and always returns a CustomerGroupViewState, so the unchecked
     * cast only holds for that type.
     */
    class CustomerGroupDetailViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The shared app component is created on first use
            val component = synchronized(CustomerSingletons.lock) {
                // The lock makes concurrent first calls share one CustomerComponent instead of each
                // creating its own.
                CustomerSingletons.instance ?: CustomerComponent().also { CustomerSingletons.instance = it }
            }
            return CustomerGroupViewState(
                    CustomerGroupRepository(component.apiClient.value, component.sessionManager.value)
            ) as T
        }
    }

}
