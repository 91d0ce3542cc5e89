/*
 * Hosts the profile screen. A ViewState view model, made by Factory, holds the login flag and the
 * user that ProfileBinding shows. refresh() reads the login flag from FavoriteIds and picks the
 * user. It runs on every resume, on each session status from FavoriteIds.status, and after logout.
 * onCreateView must run first, because onViewCreated and onResume use the lateinit binding.
 */
package com.zenrinia.immoweb.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import unnamed.FavoriteIds
import unnamed.HiltBaseFragment2
import unnamed.InsetsListener
import unnamed.NewUserExtractor
import unnamed.ObservableValue2
import unnamed.ProfileBinding

/**
 * The profile tab. ProfileFragmentBinding binds its state and routes the items' clicks (log in,
 * view profile, my classifieds, subscriptions, selling options, renting, feedback, beta testing);
 * the fragment gives it the state, the seller badge flag and the insets, and handles the sign-in
 * and log-out buttons.
 */
class ProfileFragment : HiltBaseFragment2() {

    /** Builds the tab's state (ProfileFragmentFactory hands one out per call). */
    class Factory : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: create returns a ViewState whatever class is asked for, so this
         * factory fits only this view model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewState() as T
    }

    /**
     * The session as the tab shows it: signed in while a token is stored, with the stored user.
     */
    class ViewState : ViewModel() {
        @JvmField val loggedIn = ObservableValue2<Boolean>()
        @JvmField val footerText = ObservableValue2<String>()
        @JvmField val user = MutableLiveData<NewUser?>()

        /** The user of a loaded session comes with its state; otherwise the stored one is shown. */
        internal fun refresh(state: FavoriteIds.LoginState? = null) {
            val signedIn = FavoriteIds.isLoggedIn
            loggedIn.setValue(signedIn)
            // Signed in with a state, the user is the one extracted from it, or the stored user if
            // extraction yields null. Signed in with no state, it is the stored user. Signed out,
            // it is null.
            user.value = if (signedIn) state?.let(NewUserExtractor::extractNewUser) ?: SharedPreferencesHelper.getNewUser() else null
        }

        fun logout() {
            // The session is cleared before refresh runs, so refresh reads the login flag as it is
            // after the clearing.
            FavoriteIds.clearSession()
            refresh()
        }
    }

    private val profileState by viewModels<ViewState> { Factory() }

    lateinit var binding: ProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        // With the view's lifecycle owner, the binding stops taking LiveData updates once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setProfileState(profileState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, InsetsListener(this))

        // A user loaded for the session (after a log-in, or at start) shows as it arrives.
        FavoriteIds.status.asLiveData().observe(viewLifecycleOwner) { profileState.refresh(it) }

        binding.signinButton.setOnClickListener {
            startActivity(Intent(it.context, AuthenticationActivity::class.java))
        }
        binding.logoutButton.setOnClickListener { profileState.logout() }
    }

    /** Read again on each return, e.g. after logging in or after the selling options were opened. */
    override fun onResume() {
        super.onResume()
        profileState.refresh()
        // The seller badge flag defaults to true when the preference has never been written.
        binding.setFlag(SharedPreferencesHelper.sharedPref.getBoolean(PREF_SELLER_BADGE, true))
    }

    companion object {
        /**
         * The shared-preferences key under which the seller badge flag is stored.
         */
        const val PREF_SELLER_BADGE = "seller_property_badge"
    }
}
