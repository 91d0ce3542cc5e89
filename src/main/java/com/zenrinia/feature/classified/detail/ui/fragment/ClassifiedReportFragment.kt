/*
 * Shows a report form for the current classified, bound to a ReportViewModel whose result is
 * observed once the view exists. The binding lives only between onCreateView and onDestroyView.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zenrinia.immoweb.R
import com.zenrinia.databinding.FragmentClassifiedReportBinding
import unnamed.PageTracking
import unnamed.ClassifiedSharedViewModel
import unnamed.ToolbarUtils
import unnamed.PageTrackingType
import unnamed.ToolbarNavigationAction
import unnamed.ReportResultCallback
import unnamed.ReportViewModel

class ClassifiedReportFragment : Fragment() {

    var binding: FragmentClassifiedReportBinding? = null

    /**
     * Internal so that ReportViewModelFactory can read the activity's classified when it builds
     * the report view model.
     */
    internal val classifiedViewModel: ClassifiedSharedViewModel by activityViewModels()

    /**
     * Created on first access in onCreateView. The factory requires the shared classified to
     * already hold a value at that point.
     */
    val reportViewModel: ReportViewModel by viewModels { ReportViewModelFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClassifiedReportBinding.inflate(inflater, container, false)
        binding.viewModel = this@ClassifiedReportFragment.reportViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this@ClassifiedReportFragment.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view. The binding!! in
        // onViewCreated relies on running between onCreateView and this point.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged only on first creation, not when restoring from saved state.
        if (savedInstanceState == null) {
            PageTracking.trackScreen(
                requireContext(),
                PageTrackingType.REPORT_MISTAKE,
                null,
                firstInteraction = true,
                impression = false
            )
        }
        ToolbarUtils.setupToolbar(
            this,
            binding!!.toolbar,
            ToolbarNavigationAction(0)
        )
        val cq = ReportResultCallback(this, 0)
        reportViewModel.reportResult.observe(viewLifecycleOwner) { cq.invoke(it) }
    }
}
