package com.zenrinia.immoweb.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.Navigation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.SendFeedbackActivity
import com.zenrinia.immoweb.activity.ViewProfileActivity
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import unnamed.FavoriteIds
import unnamed.InsetsListener
import unnamed.NewUserExtractor
import unnamed.ProfileBinding

/**
 * The profile tab: log in when signed out; the user's name and e-mail, view profile, my classifieds
 * and log out when signed in; selling options, renting, feedback and beta testing for everyone.
 * The clicks are those that unnamed/ProfileFragmentBinding routes.
 */
class ProfileFragment : Fragment() {

    /** Builds the tab's state (ProfileFragmentFactory hands one out per call). */
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewState() as T
    }

    /**
     * The session as the tab shows it: signed in while a token is stored, with the stored user.
     */
    class ViewState : ViewModel() {
        val loggedIn = MutableLiveData<Boolean>()
        val user = MutableLiveData<NewUser?>()

        /** The user of a loaded session comes with its state; otherwise the stored one is shown. */
        internal fun refresh(state: FavoriteIds.LoginState? = null) {
            val signedIn = FavoriteIds.isLoggedIn
            loggedIn.value = signedIn
            user.value = if (signedIn) state?.let(NewUserExtractor::extractNewUser) ?: SharedPreferencesHelper.getNewUser() else null
        }

        fun logout() {
            FavoriteIds.clearSession()
            refresh()
        }
    }

    private val profileState by viewModels<ViewState> { Factory() }

    lateinit var binding: ProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        profileState.loggedIn.observe(viewLifecycleOwner) { signedIn ->
            // The two groups always take opposite visibility from the same logged-in value.
            binding.loggedInGroup.visibility = if (signedIn == true) View.VISIBLE else View.GONE
            binding.loggedOutGroup.visibility = if (signedIn == true) View.GONE else View.VISIBLE
        }
        profileState.user.observe(viewLifecycleOwner) { user ->
            // Name and e-mail are hidden together whenever no user is loaded.
            val visibility = if (user != null) View.VISIBLE else View.GONE
            binding.userNameTextView.visibility = visibility
            binding.userEmailTextView.visibility = visibility
            binding.userNameTextView.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
            binding.userEmailTextView.text = user?.email ?: ""
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, InsetsListener(this))

        // A user loaded for the session (after a log-in, or at start) shows as it arrives.
        FavoriteIds.status.asLiveData().observe(viewLifecycleOwner) { profileState.refresh(it) }

        binding.loginButton.setOnClickListener {
            startActivity(Intent(it.context, AuthenticationActivity::class.java))
        }
        binding.logoutButton.setOnClickListener { profileState.logout() }
        binding.viewProfileTextView.setOnClickListener {
            startActivity(Intent(it.context, ViewProfileActivity::class.java))
        }
        binding.myClassifiedsTextView.setOnClickListener {
            openUrl(it.context, buildImmowebUrl(it.context.getString(R.string.my_classifieds_path)))
        }
        binding.sellingOptionsView.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_navigation_profile_screen_to_sellingOptionsFragment)
            // Clears the seller badge flag once the selling options page has been opened.
            SharedPreferencesHelper.sharedPref.edit().putBoolean(PREF_SELLER_BADGE, false).apply()
            binding.sellingOptionsBadge.visibility = View.GONE
        }
        binding.rentingPropertyTextView.setOnClickListener {
            openUrl(it.context, buildImmowebUrl(FirebaseRemoteConfig.getInstance().getString("profile_renting_property_url")))
        }
        binding.feedbackTextView.setOnClickListener {
            startActivity(Intent(it.context, SendFeedbackActivity::class.java))
        }
        binding.betaTestingTextView.setOnClickListener {
            openUrl(it.context, "https://play.google.com/apps/testing/com.example.listings")
        }
    }

    /** Read again on each return, e.g. after logging in. */
    override fun onResume() {
        super.onResume()
        profileState.refresh()
        binding.sellingOptionsBadge.visibility =
            if (SharedPreferencesHelper.sharedPref.getBoolean(PREF_SELLER_BADGE, true)) View.VISIBLE else View.GONE
    }

    private fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun buildImmowebUrl(path: String) = "https://services.property-portal.example/$path"

    companion object {
        const val PREF_SELLER_BADGE = "seller_property_badge"
    }
}
