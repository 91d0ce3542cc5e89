/*
 * Runs the change-password screen, whose layout is data-bound to a UserViewModel built by the
 * factory below. onCreateView binds the view model and the view lifecycle owner before returning
 * the root. onViewCreated sets up the toolbar, button style and side insets. It then observes
 * currentUser, showing a snackbar for a success or an error.
 */
package com.zenrinia.immoweb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import unnamed.ChangePasswordBinding
import unnamed.ComponentRegistry
import com.zenrinia.immoweb.R
import unnamed.LoadStatus
import unnamed.UserViewModel
import unnamed.hideKeyboard
import unnamed.setupWithFragment
import unnamed.applyButtonStyle
import unnamed.updateNavigationIcon

class ChangePasswordFragment : Fragment() {

    private var binding: ChangePasswordBinding? = null
    /**
     * The { this } owner scopes the view model to this fragment, so it outlives the view and
     * survives configuration changes.
     */
    private val viewModel: UserViewModel by viewModels({ this },
        factoryProducer = { ChangePasswordViewModelFactory() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChangePasswordBinding.inflate(inflater, container, false)
        binding!!.setItem(viewModel)
        // Without a lifecycle owner, LiveData used in the binding expressions would not update the
        // views.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithFragment(binding!!.toolbar) { }
        context?.let {
            binding!!.toolbar.updateNavigationIcon(it)
        }
        binding!!.actionButton.applyButtonStyle()
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.appBarLayout) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.systemWindowInsetLeft
                rightMargin = insets.systemWindowInsetRight
            }
            insets
        }
        // Observing on viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView in the handlers has a view.
        viewModel.currentUser.observe(viewLifecycleOwner) {
            when (it.status) {
                LoadStatus.LOADING -> {

                }
                LoadStatus.SUCCESS -> {
                    // The keyboard is hidden before the short snackbar, which is anchored to the
                    // activity's view with id navigation.
                    requireActivity().hideKeyboard()
                    Snackbar.make(requireView(), R.string.new_password_saved, Snackbar.LENGTH_SHORT)
                        .setAnchorView(requireActivity().findViewById<View>(R.id.navigation))
                        .show()
                }
                LoadStatus.ERROR -> {
                    // The error stays until Close is tapped; the empty handler leaves the
                    // snackbar's default dismissal on action click.
                    Snackbar.make(requireView(), R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.close) { }
                        .setAnchorView(requireActivity().findViewById<View>(R.id.navigation))
                        .show()
                }
            }
        }
    }

    class ChangePasswordViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so the unchecked cast holds only when a UserViewModel is
            // requested.
            return UserViewModel(ComponentRegistry.instance.statusProvider) as T
        }
    }
}
