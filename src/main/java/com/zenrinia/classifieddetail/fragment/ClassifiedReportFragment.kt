/*
 * Shows a form for reporting a mistake in a classified. The form is bound to a ReportViewModel
 * that a private factory builds from the classified held by the activity-scoped
 * ClassifiedDetailViewModel. The report result LiveData drives the outcome. On success it logs the
 * report, shows a toast and navigates back. On error it offers a snackbar whose action sends the
 * report again. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrinia.classifieddetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.classifieddetail.R
import com.zenrinia.classifieddetail.databinding.FragmentClassifiedReportBinding
import com.zenrinia.classifieddetail.viewmodel.ClassifiedDetailViewModel
import com.zenrinia.classifieddetail.viewmodel.ReportViewModel
import com.zenrinia.library.analytics.Analytics
import com.zenrinia.library.analytics.EventName
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.di.ServiceLocator
import com.zenrinia.library.util.NetworkUtils
import com.zenrinia.library.util.ResourceStatus
import com.zenrinia.library.util.setUpNavigationActionBar

/**
 * Fragment for user to enter mistake report
 */
class ClassifiedReportFragment : Fragment() {

    /**
     * Shared with the host activity; the factory below reads its classified value, so that value
     * must be set before viewModel is first accessed.
     */
    private val activityViewModel: ClassifiedDetailViewModel by activityViewModels()

    /**
     * Created lazily on first access, which happens in onCreateView, so the factory runs then.
     */
    private val viewModel: ReportViewModel by viewModels { ReportViewModelFactory(this) }

    private var _binding: FragmentClassifiedReportBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClassifiedReportBinding.inflate(inflater, container, false).apply {
            viewModel = this@ClassifiedReportFragment.viewModel
            // Using the view's lifecycle lets layout bindings observe LiveData and stop when the
            // view is destroyed.
            lifecycleOwner = this@ClassifiedReportFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the fragment holding views while it sits on the back stack
        // without a view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event fires only when the fragment is restored from saved state, not on first
        // display.
        if(savedInstanceState!=null){
            Analytics.trackEvent(requireContext(), EventName.REPORT_MISTAKE, null, true, false, false)
        }

        binding.toolbar.apply {
            setUpNavigationActionBar(this@ClassifiedReportFragment, this) {

            }
        }

        observeReport()
    }

    /**
     * Null results are skipped, as are results that arrive after the view is gone; every other
     * status is handed to the layout through binding.resource.
     */
    private fun observeReport() = viewModel.reportResult.observe(viewLifecycleOwner){ rep ->
        if(rep != null && view != null) {
            binding.resource = rep

            if(rep.status == ResourceStatus.SUCCESS) {
                Analytics.trackReportSent(requireContext(),viewModel.reportData)

                Toast.makeText(context, R.string.request_sent, Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }
            else if(rep.status == ResourceStatus.ERROR) { // Provide option to retry
                Snackbar.make(requireView(), R.string.something_went_wrong, Snackbar.LENGTH_LONG)
                    .setAction(R.string.try_again) {
                        retryReport(it)
                    }.show()
            }

        }
    }

    private fun retryReport(view: View){
        // The new result comes back through reportResult, so the observer above handles it like
        // the first attempt.
        viewModel.sendReport(binding.root)
    }

    companion object{
        val TAG = ClassifiedReportFragment::class.java.canonicalName
    }

    private class ReportViewModelFactory(val fragment: ClassifiedReportFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val repository = ServiceLocator.get().getRepository()
            // The classified is read once at creation; the ViewModel outlives configuration
            // changes, so later changes to the activity value do not reach it.
            val classified =  fragment.activityViewModel.classified.value!!
            // The user is null whenever NetworkUtils reports no login.
            val user = if(NetworkUtils.isLoggedIn()) SharedPreferencesHelper.getUser() else null
            return ReportViewModel(repository, classified, user) as T
        }
    }
}
