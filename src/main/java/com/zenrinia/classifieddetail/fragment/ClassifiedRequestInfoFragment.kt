/*
 * Shows a request-info form for a classified listing and sends it as a lead. The classified comes
 * from an activity-scoped view model shared with the hosting activity, while form state and
 * submission live in a fragment-scoped RequestInfoViewModel built from the service locator's
 * repositories. Each emission of the classified is bound into the form view model, fills the
 * contact section and wires the send button. The lead result is observed once per view: success
 * tracks the lead, clears extras, shows a toast and then either shows a follow-up or pops back,
 * and error offers a retry.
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
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.zenrinia.library.model.Classified
import com.zenrinia.library.model.LeadResponse

import analytics.TrackingScreen

import data.Resource
import data.ResourceStatus
import data.ServiceLocator

import databinding.FragmentClassifiedRequestInfoBinding

import helper.RequestInfoFormHelper

import navigation.ClassifiedRequestInfoFragmentArgs

import resources.R

import tracking.Tracker

import ui.setUpNavigationActionBar

import util.LeadFlowManager
import util.isFromDeepLink

import viewmodel.ClassifiedDetailViewModel
import viewmodel.RequestInfoViewModel

class ClassifiedRequestInfoFragment : Fragment() {

    private val classifiedViewModel: ClassifiedDetailViewModel by activityViewModels()
    private var binding2: FragmentClassifiedRequestInfoBinding? = null
    /**
     * Non-null accessor, usable only between onCreateView and onDestroyView; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = binding2!!
    private var classified: Classified? = null

    // Read lazily: the activity is not attached yet while the fragment is being constructed
    private val isDeepLink by lazy { (activity?.intent?.let { isFromDeepLink(it) }) ?: false }

    private val args: ClassifiedRequestInfoFragmentArgs by navArgs()

    /**
     * A custom factory is needed because RequestInfoViewModel takes three repositories; the
     * unchecked cast holds only because this delegate asks for nothing but RequestInfoViewModel.
     */
    private val requestInfoViewModel: RequestInfoViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModelFactory = ServiceLocator.getInstance()
                return RequestInfoViewModel(
                    viewModelFactory.leadRepository,
                    viewModelFactory.classifiedRepository,
                    viewModelFactory.userRepository,
                ) as T
            }
        }
    }

    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding2 = FragmentClassifiedRequestInfoBinding.inflate(inflater, container, false).also {
            it.viewModel = requestInfoViewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself stays on the back stack.
        binding2 = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logging and message-type setup run on a fresh start, or after restore if the view model
        // has no customer info, so a surviving view model is not set up or logged twice.
        if (savedInstanceState == null || requestInfoViewModel.requestCustomerInfo.value == null) {
            Tracker.logScreenView(
                requireContext(),
                TrackingScreen.REQUEST_INFO_CLASSIFIED,
                firstInteractionLog = false,
                impressionLog = true,
                screenViewFirebaseLog = false,
            )
            requestInfoViewModel.setupMessageTypes(binding.layoutRequestinfo.layoutRequestinfoMessagetype)
        }

        if (args.autoPopulate) {
            // Safe call: if customer info is still null here, the auto-populate flag is not
            // recorded.
            requestInfoViewModel.requestCustomerInfo.value?.isAutoPopulated = true
        }

        setUpNavigationActionBar(binding.toolbar) {}
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_on_image)

        // Tied to the view lifecycle, so the observer is removed in onDestroyView and re-added
        // with the next view.
        classifiedViewModel.classified.observe(viewLifecycleOwner) {
            classified = it
            requestInfoViewModel.bindClassified(classified)
            RequestInfoFormHelper.bindContactSection(
                binding.layoutRequestinfo.layoutRequestinfoContact,
                requestInfoViewModel,
                TrackingScreen.REQUEST_INFO_CLASSIFIED,
                classified
            )

            // Called on every emission; setting the click listener again replaces the previous one
            // rather than stacking handlers.
            setupSendButton()
        }
        // Observed once per view, not once per emission of the classified, so each lead result is
        // handled once; registered after the classified's observer, which is served first.
        observeSubmitResult()
    }

    private fun setupSendButton() {
        binding.buttonSend.setOnClickListener { onSendClicked(it) }

    }

    private fun onSendClicked(unusedView: View) {
        RequestInfoFormHelper.sendRequest(binding.layoutRequestinfo, requestInfoViewModel)
    }

    private fun observeSubmitResult() {
        requestInfoViewModel.leadResult.observe(viewLifecycleOwner) { leadResponse: Resource<LeadResponse>? ->
            context?.let { context ->
                if (leadResponse != null && view != null) {

                    // Only SUCCESS and ERROR are handled; any other status, such as a pending
                    // request, leaves the screen unchanged.
                    if (leadResponse.status == ResourceStatus.SUCCESS) {
                        LeadFlowManager.onLeadSent()

                        // Plain let, not a safe call, so tracking still runs when data or leadId
                        // is null and then receives null as the id.
                        leadResponse.data?.leadId.let {
                            requestInfoViewModel.trackLeadSent(
                                requireContext(),
                                classified,
                                TrackingScreen.REQUEST_INFO_CLASSIFIED,
                                isDeepLink,
                                it
                            )
                        }


                        // To cleanUp all the extras from Model
                        requestInfoViewModel.clearExtras()

                        Toast.makeText(this@ClassifiedRequestInfoFragment.context, R.string.request_sent, Toast.LENGTH_SHORT).show()
                        // When a follow-up is shown the fragment stays on the back stack;
                        // otherwise it returns to the previous destination.
                        if (LeadFlowManager.shouldShowFollowUp()) {
                            LeadFlowManager.showFollowUp(context)
                        } else {
                            findNavController().popBackStack()
                        }
                    } else if (leadResponse.status == ResourceStatus.ERROR) {
                        // The retry action resubmits the current form through the same helper as
                        // the send button, so its result arrives through this same observer.
                        Snackbar.make(requireView(), R.string.something_went_wrong, Snackbar.LENGTH_LONG)
                            .setAction(R.string.try_again) { _: View? ->
                                RequestInfoFormHelper.sendRequest(
                                    binding.layoutRequestinfo, requestInfoViewModel
                                )
                            }.show()

                        // Re-enabled so the user can send again by hand after a failed request.
                        binding.buttonSend.isEnabled = true
                    }
                }
            }
        }
    }

}
