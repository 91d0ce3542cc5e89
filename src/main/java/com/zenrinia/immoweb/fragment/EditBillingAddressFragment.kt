/*
 * Shows a form for editing a billing address, backed by a view model scoped to this fragment and
 * built by the nested factory. onCreateView inflates the binding and stores it, and onViewCreated
 * then reads it with !!, so the binding must be set first. On a first creation only, the form
 * takes its email and full name from the stored user. If a customerId argument is present, values
 * from the activity-scoped addressData are also handed to BillingAddressPrefiller. The toolbar,
 * buttons, insets listener and result and error observers are wired on every view creation.
 */
package com.zenrinia.immoweb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.zenrinia.library.common.SharedPreferencesHelper
import unnamed.BillingActivityViewModel
import unnamed.BillingAddressPrefiller
import unnamed.BillingInsetsListener
import unnamed.EditBillingAddressFragmentArgs
import unnamed.EditBillingAddressFragment_Error
import unnamed.EditBillingAddressFragment_Update
import unnamed.EditProfileBindingBase
import unnamed.EditProfileViewModel
import unnamed.ProfileRepository
import unnamed.ServiceContainerHolder
import unnamed.ServiceContainer
import unnamed.getUser
import unnamed.applyButtonStyle
import unnamed.updateNavigationIcon
import unnamed.setupWithFragment

class EditBillingAddressFragment : Fragment() {

    /**
     * Read from the fragment's arguments; only customerId is used here, as the switch for
     * prefilling.
     */
    val navArgs: EditBillingAddressFragmentArgs by navArgs()

    private val activityViewModel: BillingActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the factory runs only when the fragment's store has no instance
     * yet, and the same instance survives configuration changes.
     */
    val viewModel: EditProfileViewModel by viewModels {
        BillingViewModelFactory()
    }

    /**
     * Set in onCreateView, which runs before onViewCreated, so the !! reads below depend on that
     * order.
     */
    var binding: EditProfileBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            EditProfileBindingBase.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Bound LiveData then only updates views while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored fragment keeps its retained view model, so skipping the prefill there leaves
        // values already in the form as they are.
        if (savedInstanceState == null) {
            val userInfo = SharedPreferencesHelper.getUser()
            if (userInfo != null) {
                viewModel.email = userInfo.email
                // For example, firstName "Ana" and lastName "Lee" give "Ana Lee".
                viewModel.fullName = "${userInfo.firstName} ${userInfo.lastName}"
            }

            // Prefill from the activity's shared data when an address id was passed
            if (!navArgs.customerId.isNullOrEmpty()) {
                // With a lifecycle-bound observer, a value already held is delivered once the view
                // is started, and each later emission builds a fresh prefiller.
                activityViewModel.addressData.observe(viewLifecycleOwner, Observer { BillingAddressPrefiller(
                    this@EditBillingAddressFragment).transform(it) })
            }
        }

        setupWithFragment(binding!!.toolbar) { }

        this.context?.let { binding!!.toolbar.updateNavigationIcon(it) }

        binding!!.saveButton.applyButtonStyle()
        binding!!.linkButton.applyButtonStyle()

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.appBarLayout,
            BillingInsetsListener(this@EditBillingAddressFragment))
        // Registered on each onViewCreated against viewLifecycleOwner, so observers from a
        // destroyed view are dropped rather than stacked.
        viewModel.updateResult.observe(viewLifecycleOwner,
            Observer(EditBillingAddressFragment_Update(this)))

        viewModel.errorMessage.observe(viewLifecycleOwner,
            Observer(EditBillingAddressFragment_Error(this, 1)))
    }

    class BillingViewModelFactory : ViewModelProvider.Factory {

        /**
         * Returns EditProfileViewModel whatever modelClass asks for, so this factory only fits the
         * viewModels delegate above.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Shared service container, created once under the holder's lock
            val component = synchronized(ServiceContainerHolder.lock) {
                // The null check and the assignment share one lock, so concurrent first calls all
                // end up with one container.
                ServiceContainerHolder.instance ?: ServiceContainer().also {
                    ServiceContainerHolder.instance = it }
            }

            @Suppress("UNCHECKED_CAST")
            return EditProfileViewModel(ProfileRepository(component.profileService)) as T
        }
    }
}
