/*
 * Shows a contact form for one customer, built from a data-binding layout that is wired to two
 * view models. The activity-scoped model holds the customer id and the loaded customer result, so
 * that state is shared across fragment recreation. The fragment-scoped model holds the form and
 * the customer shown in it. On first creation the fragment pushes the intent's customer id into
 * the shared model and binds when the result arrives. After a restore it rebinds without refilling
 * the form. Analytics are logged on every resume, and once more when a spotlight agency is set.
 */
package com.zenrinia.customerdetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import unnamed.BundleUtils
import unnamed.CustomerUtils
import unnamed.CustomerComponent
import unnamed.ContactRepository
import unnamed.CustomerItem
import unnamed.CustomerRepository
import unnamed.CustomerRequestInfoBinding
import unnamed.CustomerContactViewModel
import util.DeviceUtils
import unnamed.FeatureFlagProviderImpl
import unnamed.LeadTracker
import unnamed.PageTrackingType
import unnamed.RequestInfoObserver
import unnamed.RequestInfoViewModel
import unnamed.TopStrategy
import unnamed.applyStatusBarInsets
import unnamed.observeEvent

class CustomerRequestInfoFragment : Fragment() {
    /**
     * Assigned in onCreateView, and read later by onViewCreated and bindCustomer, so neither may
     * run before the view is inflated.
     */
    lateinit var binding: CustomerRequestInfoBinding

    /**
     * The factory runs only when the activity has no instance yet, so every fragment of that
     * activity reuses the same state.
     */
    val requestInfoViewModel: RequestInfoViewModel by activityViewModels(
        factoryProducer = { RequestInfoViewModelFactory() }
    )

    /**
     * The factory reads the fragment's context, so the first access must come after the fragment
     * is attached.
     */
    val customerViewModel: CustomerContactViewModel by viewModels(
        factoryProducer = { CustomerViewModelFactory(fragment = this) },
        ownerProducer = { this }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomerRequestInfoBinding.inflate(inflater, container, false).apply {
            customerViewModel = this@CustomerRequestInfoFragment.customerViewModel
            requestInfoViewModel = this@CustomerRequestInfoFragment.requestInfoViewModel
            // Uses the view's lifecycle rather than the fragment's, so layout observers stop when
            // the view is destroyed even if the fragment stays alive on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        val tracker = CustomerComponent.instance.schedulerModule.statsTracker
        val params = Bundle()
        tracker.addCommonParams(params)
        params.putString("av_category", "find_pro")
        tracker.analytics.logScreenView(params, "agency_contact_popin")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            applyStatusBarInsets(this@CustomerRequestInfoFragment, toolbar, strategy = { TopStrategy })
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow_on_image)
            toolbar.setNavigationOnClickListener {
                // Inside ShowcaseShareActivity this fragment is one entry on the back stack, so
                // popping it keeps the activity open; any other host is closed entirely.
                if (requireActivity() is ShowcaseShareActivity) {
                    requireActivity().supportFragmentManager.popBackStack()
                } else {
                    requireActivity().finishWithNoAnimation()
                }
            }

            submitButton.setOnClickListener { this@CustomerRequestInfoFragment.requestInfoViewModel.didSend() }

            // Side and bottom system bar insets become padding on the content, while its top
            // padding stays 0 because the toolbar already handles the status bar.
            ViewCompat.setOnApplyWindowInsetsListener(appBar) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.content.setPadding(
                    systemBars.left,
                    0,
                    systemBars.right,
                    systemBars.bottom
                )
                // The insets are returned as received, so they keep travelling to other views.
                insets
            }
        }
        // The observer is bound to the view lifecycle, so events stop once the view is destroyed.
        customerViewModel.mediator.observeEvent(viewLifecycleOwner, RequestInfoObserver(this))
        // Only the first creation starts loading; after a restore the activity-scoped view model
        // already holds the state and the new views are only rebound.
        if (savedInstanceState == null) {
            if (requestInfoViewModel.customerResult.value == null) {
                // Falls back to -1 when the extra is missing or there is no activity, and that -1
                // is still pushed when it differs from the current value.
                val customerId = activity?.intent?.getIntExtra("EXTRA_CUSTOMER_ID", -1) ?: -1
                val customerIdData = requestInfoViewModel.customerId
                // Only push the id when it differs from the current one
                if (customerIdData.value != customerId) {
                    // Assigning the LiveData notifies its observers even for an equal value, which
                    // the comparison above avoids.
                    customerIdData.value = customerId
                }
                // bindCustomer runs on each emission.
                requestInfoViewModel.customerResult.observe(viewLifecycleOwner, Observer { bindCustomer() })
            } else {
                // The result is already loaded, for example when the fragment is shown again in
                // the same activity, so binding happens at once without waiting for an emission.
                bindCustomer()
            }
        } else {
            // Passing fillForm = false keeps whatever the fragment-scoped form already holds
            // instead of overwriting it with saved or account data.
            requestInfoViewModel.customerResult.observe(viewLifecycleOwner, Observer { bindCustomer(fillForm = false) })
        }
        val tracker = CustomerComponent.instance.schedulerModule.statsTracker
        // The form-opened event is logged only when a spotlight agency is set, and the link text
        // is added only when it is not null.
        val agency = tracker.spotlightAgency
        if (agency != null) {
            val params = Bundle()
            tracker.addCommonParams(params)
            BundleUtils.putStringIfNotNull(params, "link_text", tracker.linkText)
            LeadTracker.putItems(params, AgencyInTheSpotlight.toAnalyticsItems(agency, ArrayList()))
            tracker.analytics.logEvent(params, "lead_agency_form_opened")
        }
    }

    /**
     * A result without data leaves the customer list untouched. The form is filled only when
     * fillForm is true and requestInfo already holds an object. Saved request info replaces that
     * object outright; otherwise, with the new login enabled, the stored user's non-null first
     * name, last name and email are copied into the existing object.
     */
    fun bindCustomer(fillForm: Boolean = true) {
        val event = requestInfoViewModel.customerResult.value
        val customer = event?.data
        if (customer != null) {
            customerViewModel.customer = customer
            binding.customerInclude.customerRecycler?.adapter = CustomerItem(
                customer,
                CustomerUtils.ClassifiedTarget(null, PageTrackingType.REQUEST_INFO_CUSTOMER),
                R.layout.item_requestinfo_customer
            )
        }
        val inputInfo = customerViewModel.requestInfo.get()
        if (fillForm && inputInfo != null) {
            val savedInfo = SharedPreferencesHelper.requestCustomerInfo
            if (savedInfo != null) {
                customerViewModel.requestInfo.set(savedInfo)
            } else if (FeatureFlagProviderImpl.isNewLoginEnabled()) {
                val user = SharedPreferencesHelper.getNewUser()
                if (user != null && inputInfo != null) {
                    user.firstName?.let { inputInfo.firstName = it }
                    user.lastName?.let { inputInfo.lastName = it }
                    user.email?.let { inputInfo.from = it }
                }
            }
        }
    }

    class RequestInfoViewModelFactory : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a RequestInfoViewModel, with both repositories
         * taken from the shared component.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val registry = CustomerComponent.instance
            return RequestInfoViewModel(
                CustomerRepository(registry.adRequestFactory, registry.customerService),
                ContactRepository(CustomerComponent.instance.contactService)
            ) as T
        }
    }

    class CustomerViewModelFactory(
        private val fragment: CustomerRequestInfoFragment
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The country code is uppercased before use, so for example "fr" becomes "FR".
            val notSpecified = fragment.requireContext().getString(R.string.not_specified)
            val registry = CustomerComponent.instance
            return CustomerContactViewModel(
                CustomerRepository(registry.adRequestFactory, registry.customerService),
                notSpecified,
                DeviceUtils.countryCode(fragment.requireContext()).uppercase(),
                registry.scheduler(),
                registry.schedulerModule.statsTracker
            ) as T
        }
    }
}
