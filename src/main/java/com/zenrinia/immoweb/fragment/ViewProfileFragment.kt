/*
 * Shows the user's profile together with a list of their customers. A profile added elsewhere
 * arrives through the activity-scoped shared view model and is written into the account view
 * model's user. Each non-null user passes its customers to the fragment-scoped ProfileViewState,
 * whose customers state then drives the binding's accountState and the adapter rows. A redirect
 * event for EDIT_PROFILE navigates to the edit-profile screen. The screen view is tracked in
 * onStart, and an analytics event is logged in onResume.
 */
package com.zenrinia.immoweb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import unnamed.AccountViewModel
import unnamed.AppScreen
import unnamed.FragmentViewprofileBinding
import unnamed.NavigationScreenMap
import unnamed.ProfileRepository
import unnamed.ProfileViewState
import com.zenrinia.immoweb.R
import unnamed.ConsentTracker
import unnamed.ConsentTracker.ScreenName
import unnamed.customers
import unnamed.SharedViewModel
import unnamed.UserCustomerListAdapter
import unnamed.ViewCompatHelper
import unnamed.appComponent
import unnamed.goto

/**
 * Fragment for viewing the profile details
 */
class ViewProfileFragment : Fragment() {
    /**
     * Returns a ProfileViewState backed by a ProfileRepository over appComponent.profileProvider,
     * whatever class is requested. The unchecked cast holds only because this factory is used
     * solely for ProfileViewState.
     */
    class ProfileViewModelFactory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(clazz: Class<T>): T =
            ProfileViewState(
                ProfileRepository(appComponent.profileProvider)
            ) as T

    }

    /**
     * The activity-scoped models are shared with other fragments of the same activity, while
     * profileViewModel belongs to this fragment alone.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private val profileViewModel by viewModels<ProfileViewState> {
        ProfileViewModelFactory()
    }
    private var binding : FragmentViewprofileBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentViewprofileBinding.inflate(inflater, container, false).apply {
            viewModel=profileViewModel
            lifecycleOwner=viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Logs "account_profile" with category "account" on every resume, not only the first.
        val analytics = appComponent.scheduler.profileAnalytics.tracker
        val bundle = Bundle()
        bundle.putString("av_category", "account")
        analytics.logEvent(bundle, "account_profile")
    }

    override fun onStart(){
        super.onStart()
        // Screen tracking runs in onStart, so it repeats each time the fragment becomes visible
        // again.
        ConsentTracker.trackScreen(requireContext(), ScreenName.VIEW_PROFILE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding!!.toolbar)
        // The action bar needs no further setup here.
        activity.supportActionBar?.let { }

        val appBarConfiguration = AppBarConfiguration.Builder().build()
        // Links the action bar title and Up button to the nav controller found from this
        // fragment's view, which is non-null inside onViewCreated.
        getView()?.let {
            NavigationUI.setupActionBarWithNavController(
                requireActivity() as AppCompatActivity,
                Navigation.findNavController(it),
                appBarConfiguration
            )
        }

        val context = context
        // The toolbar style needs a context, and it is skipped if the fragment is detached.
        if (context != null) {
            ViewCompatHelper.applyToolbarStyle(binding!!.toolbar, context)
        }

        // Set up list for user's customers
        binding!!.recyclerView.adapter = UserCustomerListAdapter(R.layout.item_billingaddress).apply {
            // Start with an empty list
            customers = emptyList()
        }

        // Null values are ignored. A non-null profile replaces the activity-wide user, which fires
        // the user observer below; the cast assumes user is backed by MutableLiveData.
        sharedViewModel.addedUserProfile.observe(viewLifecycleOwner) { addedUserProfile ->
            if (addedUserProfile != null) {
                (accountViewModel.user as MutableLiveData<Any?>).value = addedUserProfile
            }
        }

        // A null user leaves the current customer list unchanged.
        accountViewModel.user.observe(viewLifecycleOwner) { user ->
            user?.let {
                profileViewModel.onUserCustomerListReceived(it.customers)
            }
        }

        // The customers' load is the binding's accountState (loader, retry, add-billing button); its list the rows.
        profileViewModel.customers.observe(viewLifecycleOwner) { state ->
            binding!!.setAccountState(state)
            (binding!!.recyclerView.adapter as UserCustomerListAdapter).apply { customers = state.data.orEmpty() }.notifyDataSetChanged()
        }

        // Only an EDIT_PROFILE screen navigates, with empty arguments. A null event, a null
        // consume result or any other screen does nothing.
        profileViewModel.redirectToAppScreen.observe(viewLifecycleOwner) { redirectToAppScreen ->
            if (redirectToAppScreen != null) {
                redirectToAppScreen.consume()?.let { screen ->
                    if (screen == AppScreen.EDIT_PROFILE)
                        findNavController().goto(NavigationScreenMap.SHOW_EDITPROFILE_FRAGMENT, bundleOf())
                }
            }
        }
    }
}
