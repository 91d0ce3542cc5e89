/*
 * Shows an editable profile form whose values live in a view model scoped to this fragment and
 * built by the nested factory. onCreateView inflates and stores the binding, and onViewCreated
 * relies on it through !!. Only on a first creation does onViewCreated copy the stored user's
 * name, email, address and phone data into the view model's observable fields. The address and
 * phone values come from ResourceStrings helpers applied to nested, nullable parts of the user.
 * The view is then wired with a toolbar, a save button style, an insets listener and an observer
 * for the view model's events.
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
import com.zenrinia.library.common.SharedPreferencesHelper
import unnamed.EditProfileEventObserver
import unnamed.EditProfileBindingBase2
import unnamed.EditProfileViewModel2
import unnamed.HttpTransportBackend
import unnamed.AccountViewModel
import unnamed.ResourceStrings
import unnamed.ServiceContainerHolder
import unnamed.ServiceContainer
import unnamed.box
import unnamed.city
import unnamed.getUser
import unnamed.houseNumber
import unnamed.set
import unnamed.applyButtonStyle
import unnamed.updateNavigationIcon
import unnamed.setupWithFragment

class EditProfileFragment : Fragment() {

    private val activityViewModel: AccountViewModel by activityViewModels()
    /**
     * Fragment-scoped, so ProfileViewModelFactory runs only when no instance is stored yet, and
     * the field values survive recreation.
     */
    private val viewModel: EditProfileViewModel2 by viewModels {
        ProfileViewModelFactory()
    }

    var binding: EditProfileBindingBase2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = EditProfileBindingBase2.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On restore the retained view model already holds the user's edits, and re-seeding from
        // storage would overwrite them.
        if (savedInstanceState == null) {
            val userInfo = SharedPreferencesHelper.getUser()
            if (userInfo != null) {
                // Each field is set only when its value is non-null, otherwise the view model
                // keeps whatever it had.
                userInfo.firstName?.let { viewModel.firstName.set(it) }
                userInfo.lastName?.let { viewModel.lastName.set(it) }
                userInfo.email?.let { viewModel.email.set(it) }

                // If location, address or provided is null, the whole address block is skipped. A
                // null city skips only postal code, locality and region, and street, house number
                // and box are still set.
                userInfo.location?.let { location ->
                    location.address?.let { address ->
                        address.provided?.let { providedAddress ->
                            viewModel.street.set(ResourceStrings.splitStreetName(providedAddress.street))
                            // Postal code, locality and region all come from the same city value
                            // through separate helpers.
                            providedAddress.city?.let { city ->
                                viewModel.postalCode.set(ResourceStrings.postalCodeOf(city))
                                viewModel.locality.set(ResourceStrings.localityOf(city))
                                viewModel.region.set(ResourceStrings.regionOf(city))
                            }

                            // Unlike the fields above, these two are passed straight through with
                            // no null guard.
                            viewModel.houseNumber.set(providedAddress.houseNumber)
                            viewModel.box.set(providedAddress.box)
                        }
                    }
                }

                // All four phone fields come from one phoneNumbers value, so they are either all
                // set or all left alone together.
                userInfo.phoneNumbers?.let { phoneNumbers ->
                    viewModel.phoneCountryCode.set(ResourceStrings.phoneCountryCodeOf(phoneNumbers))
                    viewModel.phoneNumber.set(ResourceStrings.phoneNumberOf(phoneNumbers))
                    viewModel.mobileCountryCode.set(ResourceStrings.mobileCountryCodeOf(phoneNumbers))
                    viewModel.mobileNumber.set(ResourceStrings.mobileNumberOf(phoneNumbers))
                }
            }
        }

        setupWithFragment(binding!!.toolbar) { }
        this.context?.let { binding!!.toolbar.updateNavigationIcon(it) }

        binding!!.saveButton.applyButtonStyle()

        // The listener is attached to the app bar layout only, so inset handling for the rest of
        // the view is not set here.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.appBarLayout, HttpTransportBackend(this))

        // Tied to viewLifecycleOwner, so each new view registers one fresh observer and the old
        // one goes away with the destroyed view.
        viewModel.events.observe(viewLifecycleOwner,
            Observer(EditProfileEventObserver(this, 0)))
    }

    class ProfileViewModelFactory : ViewModelProvider.Factory {

        /**
         * Always builds EditProfileViewModel2 from the container's profileDataSource(), whatever
         * class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Shared service container, created once under the holder's lock
            val component = synchronized(ServiceContainerHolder.lock) {
                // This uses the same holder and lock as the billing fragment's factory, so both
                // factories share one container instance.
                ServiceContainerHolder.instance ?: ServiceContainer().also {
                    ServiceContainerHolder.instance = it }
            }

            @Suppress("UNCHECKED_CAST")
            return EditProfileViewModel2(component.profileDataSource()) as T
        }
    }
}
