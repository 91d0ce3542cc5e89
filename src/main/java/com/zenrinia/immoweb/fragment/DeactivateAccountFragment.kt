/*
 * Runs the account activation screen, data-bound to a FeedViewModel scoped to this fragment. The
 * action button calls deactivateUser when isActivated is true, otherwise activateUser. The view
 * model's results decide what follows: success navigates home, and an error shows a snackbar that
 * stays until closed. The view setup runs only when a binding exists, while the results observer
 * is always registered.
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
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import unnamed.AppBarBinding
import unnamed.ComponentRegistry
import unnamed.FeedViewModel
import com.zenrinia.immoweb.R
import unnamed.LoadStatus
import unnamed.DeactivateAccountBindingImpl
import unnamed.setupWithFragment
import unnamed.applyButtonStyle
import unnamed.updateNavigationIcon

class DeactivateAccountFragment : Fragment() {

    private var binding: AppBarBinding? = null
    private val viewModel: FeedViewModel by viewModels({ this },
        factoryProducer = { DeactivateAccountViewModelFactory() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DeactivateAccountBindingImpl.inflate(inflater, container, false)
        binding!!.setItem(viewModel)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null binding skips the toolbar, button and insets setup, but the results observer
        // below is still registered.
        binding?.let { binding ->
            setupWithFragment(binding.toolbar) { }
            context?.let {
                binding.toolbar.updateNavigationIcon(it)
            }
            binding.actionButton.applyButtonStyle()
            binding.actionButton.setOnClickListener {
                viewModel.let {
                    // A null isActivated makes !! throw, so the view model must hold a value
                    // before the first click.
                    if (it.isActivated.value!!) {
                        it.deactivateUser(true)
                    } else {
                        it.activateUser(true)
                    }
                }
            }

            ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, insets ->
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = insets.systemWindowInsetLeft
                    rightMargin = insets.systemWindowInsetRight
                }
                insets
            }
        }
        // Tied to the view lifecycle, so each recreated view registers a fresh observer and no
        // observer outlives its view.
        viewModel.results.observe(viewLifecycleOwner) {
            when (it.status) {
                LoadStatus.LOADING -> {

                }
                LoadStatus.SUCCESS -> {
                    // Success leaves this screen through the navigate_home action, resolved
                    // against the current destination.
                    findNavController().navigate(R.id.navigate_home)
                }
                LoadStatus.ERROR -> {
                    // INDEFINITE keeps the error visible until the Close action dismisses it.
                    Snackbar.make(requireView(), R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.close) { }
                        .setAnchorView(requireActivity().findViewById<View>(R.id.navigation))
                        .show()
                }
            }
        }
    }

    class DeactivateAccountViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Both arguments are read from the shared ComponentRegistry instance when the view
            // model is created, and modelClass is not checked.
            return FeedViewModel(ComponentRegistry.instance.statusProvider,
                ComponentRegistry.instance.scheduler) as T
        }
    }
}
