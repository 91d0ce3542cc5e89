/*
 * Shows the request-info form for a classified and binds it to a fragment-scoped view model that a
 * custom factory builds from injected and container repositories. On a fresh start, or when the
 * view model holds no customer info, it records a screen view. It then either prefills a brochure
 * request from stored data or lets the view model set up the contact section. Navigation arguments
 * decide whether a visit is pre-marked as requested and whether the toolbar and form switch to
 * brochure mode. The binding exists only between onCreateView and onDestroyView, and the
 * classified field is filled from the activity-wide shared view model whenever it emits.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.RequestCustomerInfo
import com.zenrinia.immoweb.R
import com.zenrinia.library.repository.UserRepository
import di.AppContainer
import javax.inject.Inject
import unnamed.SystemBarsPaddingListener
import unnamed.ClassifiedRequestInfoFragmentArgs
import unnamed.ClassifiedRequestInfoViewModel
import unnamed.ClassifiedSharedViewModel
import unnamed.ClassifiedTracking
import unnamed.FragmentClassifiedRequestinfoBinding
import unnamed.BaseHiltFragment
import unnamed.PageTracking
import unnamed.ToolbarNavigationAction
import unnamed.ToolbarUtils
import unnamed.PageTrackingType
import unnamed.UserInfoMapper

class ClassifiedRequestInfoFragment : BaseHiltFragment() {

    @Inject
    lateinit var savedSearchesRepository: UserRepository

    @Inject
    lateinit var classifiedTracking: ClassifiedTracking

    /**
     * Set only by the shared view model observer in onViewCreated, so reading it before the first
     * emission throws because it is lateinit.
     */
    lateinit var classified: Classified

    private var _binding: FragmentClassifiedRequestinfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val args: ClassifiedRequestInfoFragmentArgs by navArgs()
    private val sharedViewModel: ClassifiedSharedViewModel by activityViewModels()
    /**
     * The factory reads the injected lateinit fields, so the first access, in onCreateView, must
     * come after injection.
     */
    private val requestInfoViewModel: ClassifiedRequestInfoViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { ViewModelFactory(this) }
    )

    class ViewModelFactory(private val fragment: ClassifiedRequestInfoFragment) : ViewModelProvider.Factory {
        // Whatever modelClass is requested, it builds a ClassifiedRequestInfoViewModel and casts
        // it to T unchecked.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // the shared container is created once, on first use
            val container = AppContainer.getInstance()
            // The last argument comes from the hosting activity's intent and is true when the
            // extra is absent; requireActivity means the factory may only run while attached.
            return ClassifiedRequestInfoViewModel(
                container.classifiedRepository(),
                container.userRepository(),
                fragment.savedSearchesRepository,
                fragment.classifiedTracking,
                fragment.requireActivity().intent.getBooleanExtra(
                    "EXTRA_SAVED_SEARCH_DERIVED_FROM_CLASSIFIED", true
                )
            ) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClassifiedRequestinfoBinding.inflate(inflater, container, false)
        binding.setViewModel(requestInfoViewModel)
        // Uses the view's lifecycle so LiveData-backed bindings stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a recreation with saved state and customer info still in the view model, tracking
        // and prefilling are skipped so the user's edits stay; if the info was lost, the form is
        // set up again.
        if (savedInstanceState == null || requestInfoViewModel.customerInfo.value == null) {
            PageTracking.trackScreen(requireContext(), PageTrackingType.REQUEST_INFO_CLASSIFIED, null, false, false)
            if (args.isBrochure) {
                val context = requireContext()
                var customerInfo = RequestCustomerInfo()
                // Saved customer info wins; otherwise a fresh RequestCustomerInfo is filled from
                // the stored user, and stays empty if there is none.
                val savedInfo = SharedPreferencesHelper.requestCustomerInfo
                if (savedInfo != null) {
                    customerInfo = savedInfo
                } else {
                    val user: NewUser? = SharedPreferencesHelper.getNewUser()
                    if (user != null) {
                        UserInfoMapper.fillFromUser(user, customerInfo)
                    }
                }
                // The message is overwritten even when saved info already carried one.
                customerInfo.message = context.getString(R.string.the_client_has_downloaded_your_project_brochure)
                requestInfoViewModel.customerInfo.set(customerInfo)
            } else {
                requestInfoViewModel.setupContactSection(binding.requestForm.contactSection)
            }
        }

        // Checked on every view creation, not only the first; nothing happens while customer info
        // is still null, and an already requested visit triggers no notification.
        if (args.showScheduleButton) {
            requestInfoViewModel.customerInfo.value?.let {
                if (!it.visitRequested) {
                    it.visitRequested = true
                    // 4 is the binding id of this property
                    it.notifyPropertyChanged(4)
                }
            }
        }

        ToolbarUtils.setupToolbar(this, binding.toolbar, ToolbarNavigationAction(0))
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_on_image)
        if (args.isBrochure) {
            binding.toolbar.title = getString(R.string.download_brochure)
            // In brochure mode the contact and options parts are hidden, leaving only the
            // prefilled info behind the send button.
            binding.requestForm.contactSection.root.visibility = View.GONE
            binding.requestForm.optionsSection.visibility = View.GONE
            binding.sendButton.setText(R.string.download_brochure)
        }

        sharedViewModel.classified.observe(viewLifecycleOwner) {
            classified = it
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, SystemBarsPaddingListener())
    }
}
