/*
 * Shows the detail page of one classified by building a page delegate, premium or standard, and
 * forwarding menu, lifecycle and activity-result callbacks to whichever delegate is current.
 * onCreateView draws the classified taken from the arguments or the view model, or a centred
 * spinner when neither has one. onViewCreated then seeds the view model from the arguments, a
 * navigation deep link or the activity intent. It also observes classifiedIdChanges to replace the
 * spinner or switch the delegate kind. detailDelegate is the shared state: inflateDetailView sets
 * it, onDestroyView clears it, and every forwarded callback does nothing while it is null.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Publication
import com.zenrinia.feature.classified.data.model.TransactionTypes
import unnamed.ClassifiedCards
import unnamed.ClassifiedDetailHandler
import unnamed.ClassifiedDetailPresenter
import unnamed.ClassifiedDetailTracking
import unnamed.ClassifiedDetailViewModel
import unnamed.ClassifiedListTracking
import unnamed.ClassifiedListViewModel
import unnamed.ClassifiedListener
import unnamed.ClassifiedStateStore
import unnamed.ApiClientProvider
import unnamed.ClassifiedApi
import unnamed.ClassifiedRepository
import unnamed.HandleBundle
import di.AppContainer
import unnamed.SearchRepository
import com.zenrinia.library.network.ApiClients
import unnamed.ContractListener
import unnamed.ClassifiedSharedViewModel
import util.DeviceUtils
import unnamed.getDeviceId
import unnamed.FavoriteViewModel
import unnamed.FragmentMenuDelegate
import unnamed.FragmentTagHelper
import unnamed.HiltFragment
import unnamed.LeadSender
import unnamed.MapConstants
import unnamed.MessageSink
import unnamed.PriceType
import unnamed.PriceTypeListener
import unnamed.ResourceProvider
import com.zenrinia.library.repository.UserRepository
import unnamed.StringUtils

class ClassifiedDetailFragment : HiltFragment() {

    /**
     * The current page delegate. It is null until inflateDetailView runs and again after
     * onDestroyView, and each call of inflateDetailView replaces it.
     */
    private var detailDelegate: FragmentMenuDelegate? = null

    private val detailViewModel: ClassifiedDetailViewModel by viewModels()
    /**
     * Scoped to this fragment and built lazily by ClassifiedViewModelFactory. The factory reads
     * the context and several lateinit fields, so the first access must come after attach and
     * after those fields are assigned.
     */
    val classifiedViewModel: ClassifiedDetailViewModel.Detail by viewModels(
        factoryProducer = { ClassifiedViewModelFactory(this) })

    /**
     * These lateinit fields are read by both nested factories. Reading one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var classifiedTracking: MessageSink
    lateinit var contractClassifiedTracking: ClassifiedListener
    lateinit var savedSearchesRepository: UserRepository
    lateinit var classifiedListTracking: ClassifiedListTracking
    lateinit var classifiedDetailTracking: ClassifiedDetailTracking
    /**
     * The activity-scoped view models are shared with other fragments of the same activity.
     * onViewCreated writes the chosen price type into priceTypeViewModel.
     */
    private val priceTypeViewModel: ClassifiedSharedViewModel by activityViewModels()
    private val contactViewModel: ClassifiedStateStore by activityViewModels()
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()
    private val classifiedListViewModel: ClassifiedListViewModel by activityViewModels()
    /**
     * Fragment-scoped, built by SavedSearchViewModelFactory from the fragment's lateinit fields
     * and the activity intent.
     */
    private val savedSearchViewModel: LeadSender by viewModels(
        factoryProducer = { SavedSearchViewModelFactory(this) })

    class ClassifiedViewModelFactory(val fragment: ClassifiedDetailFragment) : ViewModelProvider.Factory {
        // Returns a Detail whatever modelClass asks for. Because the cast is unchecked, it only
        // fits the classifiedViewModel delegate that requests Detail.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The classifieds API's repositories and the locations API, from the app's clients
            val api = ApiClientProvider(1).invoke() as ClassifiedApi
            // The activity-scoped view models and trackers come from the fragment itself. The
            // device id is read through requireContext, so creation must happen while the fragment
            // is attached.
            @Suppress("UNCHECKED_CAST") return ClassifiedDetailViewModel.Detail(
                SearchRepository(api),
                ClassifiedRepository(api),
                HandleBundle(),
                ApiClients.locationApi(),
                ResourceProvider(),
                fragment.contactViewModel,
                fragment.priceTypeViewModel,
                fragment.classifiedTracking,
                fragment.classifiedListTracking,
                fragment.classifiedDetailTracking,
                DeviceUtils.getDeviceId(fragment.requireContext())
            ) as T
        }
    }

    class SavedSearchViewModelFactory(val fragment: ClassifiedDetailFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The last argument is the activity intent's boolean extra, and it is true when the
            // extra is absent. requireActivity makes this valid only while attached.
            @Suppress("UNCHECKED_CAST") return LeadSender(
                AppContainer.getInstance().classifiedRepository(),
                fragment.requireContext(),
                fragment.savedSearchesRepository,
                fragment.contractClassifiedTracking,
                fragment.requireActivity().intent.getBooleanExtra(
                    "EXTRA_SAVED_SEARCH_DERIVED_FROM_CLASSIFIED", true
                )
            ) as T
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the activity-result API requires. A result arriving while no delegate exists is
     * dropped.
     */
    private val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        detailDelegate?.onActivityResult(result)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The delegate adds its own items after the default menu.
        detailDelegate?.onCreateMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this the deprecated menu callbacks below are never called, and the delegate gets
        // no menu events.
        setHasOptionsMenu(true)

        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The arguments win. The view model's selected classified covers a view rebuilt after
        // returning from another screen when the arguments carry none.
        var classified = arguments?.getParcelable<Classified>("EXTRA_CLASSIFIED")
        if (classified == null)
            classified = classifiedViewModel.selectedClassified.value

        // With no classified known, a spinner fills the frame and no delegate is created. The
        // classifiedIdChanges observer in onViewCreated swaps it for the page once a load
        // completes.
        if (classified == null) {
            val progressBar = ProgressBar(requireContext())
            progressBar.layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            progressBar.isIndeterminate = true
            frameLayout.addView(progressBar)
            return frameLayout
        }

        // Clears the frame, adds the delegate's view and stores the delegate in detailDelegate.
        inflateDetailView(inflater, frameLayout, classified)

        return frameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The delegate is released with the view, so a later onCreateView builds a fresh one
        // instead of reusing one tied to a destroyed view.
        detailDelegate?.onDestroyView()
        detailDelegate = null
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delegate gets the first chance at the item. Only when it is null or declines does
        // the default handling run.
        if (detailDelegate?.onMenuItemSelected(item) == true) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        detailDelegate?.onPrepareMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        detailDelegate?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        detailDelegate?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        detailDelegate?.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only consider the arguments if the view model has no selected classified yet.
        if (classifiedViewModel.selectedClassified.value == null) {

            if (arguments?.containsKey("EXTRA_CLASSIFIED") == true) {
                val classified = arguments?.getParcelable<Classified>("EXTRA_CLASSIFIED")
                if (classified != null) {
                    // An explicit EXTRA_PRICE_TYPE wins. Otherwise FOR_SALE maps to PRICE, and any
                    // other or missing transaction type maps to MONTHLY_RENTAL_PRICE; for example,
                    // a rental classified with no extra gets MONTHLY_RENTAL_PRICE.
                    val priceType = arguments?.getSerializable("EXTRA_PRICE_TYPE") as PriceType?
                        ?: if (classified.transaction?.type == TransactionTypes.FOR_SALE) {
                            PriceType.PRICE
                        } else {
                            PriceType.MONTHLY_RENTAL_PRICE
                        }
                    // FULL and SUMMARY classifieds can be shown as they are, while ID needs a
                    // load. A null status leaves the view model untouched, but the price type
                    // below is still set.
                    when (classified.internalStatus) {

                        Classified.InternalStatus.FULL, Classified.InternalStatus.SUMMARY  -> {
                            classifiedViewModel.selectedClassified.setValue(classified)
                        }

                        Classified.InternalStatus.ID -> {
                            // Only the id is known, so the view model loads the full classified
                            classifiedViewModel.setClassifiedId(classified.id)
                        }

                        null -> {}
                    }
                    priceTypeViewModel.priceType.setValue(priceType)
                }

            } else if (arguments?.containsKey("classifiedId") == true) {

                // The deep-link URI is used only in the crash report message, to record which link
                // carried a bad id.
                val data = arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.data
                arguments?.getString("classifiedId")?.let { classifiedIdFromDeeplink ->
                    val idFromDeeplink: String = StringUtils.extractParam("id", classifiedIdFromDeeplink)

                    // For example, an extracted "12345" loads classified 12345. An empty or
                    // non-numeric result such as "abc" loads nothing and only records an
                    // exception.
                    if (idFromDeeplink.isNotEmpty() && TextUtils.isDigitsOnly(idFromDeeplink)) {
                        classifiedViewModel.setClassifiedId(idFromDeeplink.toInt())
                    } else {
                        //Catching the deeplink cases where the query param list for id is messed up
                        FirebaseCrashlytics.getInstance().recordException(Exception("Deeplink with URL [$data] has a classifiedId is incorrect: $idFromDeeplink"))
                    }
                }

            } else if (activity?.intent?.action == "com.zenrinia.classifieddetail.view_classified" && activity?.intent?.hasExtra(
                    "classified_id"
                ) == true
            ) {
                // The intent action and extra decide this branch, but the id itself is read from
                // the fragment arguments under "classified_id". A missing, empty or non-numeric
                // value loads nothing and tracks nothing.
                if (arguments?.containsKey("classified_id") == true) {
                    arguments?.getString("classified_id")?.also { deepLinkedProjectId ->
                        if (deepLinkedProjectId.isNotEmpty() && TextUtils.isDigitsOnly(deepLinkedProjectId)) {
                            val classifiedId = deepLinkedProjectId.toInt()
                            // The deep-link open is tracked with the device id before the load
                            // starts.
                            classifiedDetailTracking.trackDeepLinkOpened(
                                classifiedId, DeviceUtils.getDeviceId(
                                    requireContext()
                                )
                            )
                            classifiedViewModel.setClassifiedId(classifiedId)
                        }
                    }
                }
            }
        }

        // Child 0 is the delegate's page, or the spinner when no classified was known. In the
        // spinner case detailDelegate is null, so this call does nothing.
        val delegateView = (view as FrameLayout).getChildAt(0)
        detailDelegate?.onViewCreated(delegateView, savedInstanceState)

        // Re-inflate the detail view whenever the view model emits a new classified
        classifiedViewModel.classifiedIdChanges.observe(
            viewLifecycleOwner
        ) { resource ->
            // A loaded classified replaces the spinner; the delegate built for it is given the view it created. A page
            // already built (from the card's classified, or made again back from another screen) follows the load through
            // its delegate's own observers and binding, so no second delegate of the same kind is set up beside it; a load
            // that asks for the other kind (standard or premium) still gets its fresh delegate.
            resource.data?.takeIf { detailDelegate == null || isPremiumPage(it) != (detailDelegate is ClassifiedDetailPresenter) }?.let { classified ->
                inflateDetailView(
                    LayoutInflater.from(context),
                    view,
                    classified
                )
                // Passes null state because any saved state belonged to the view that was just
                // removed.
                detailDelegate?.onViewCreated(view.getChildAt(0), null)
            }
        }
    }

    /**
     * Must stay in step with the branch in inflateDetailView. If the two tests disagree, the
     * observer keeps rebuilding the same page kind or misses a needed switch.
     */
    private fun isPremiumPage(classified: Classified) =
        ClassifiedCards.isNewBuildProject(classified) && classified.publication?.detailedPageVisibility == Publication.DetailedPageVisibility.PREMIUM

    fun inflateDetailView(
        inflater: LayoutInflater,
        frameLayout: FrameLayout,
        classified: Classified
    ): View {
        // Set to MapConstants.BRUSSELS_CENTER and not read again in this method.
        val closestVisibleMapLocation = MapConstants.BRUSSELS_CENTER

        val newDetailPageDelegate: FragmentMenuDelegate
        // New build projects with a premium detail page get the premium delegate
        if (ClassifiedCards.isNewBuildProject(classified) && classified.publication?.detailedPageVisibility == Publication.DetailedPageVisibility.PREMIUM) {
            // The premium and standard delegates get the same view models and tracking. The only
            // difference is the last listener, PriceTypeListener here and ContractListener for the
            // standard page.
            newDetailPageDelegate = ClassifiedDetailPresenter(
                this,
                classifiedViewModel,
                detailViewModel,
                priceTypeViewModel,
                contactViewModel,
                favoriteViewModel,
                classifiedListViewModel,
                savedSearchViewModel,
                FragmentTagHelper.findSaveController(this),
                classifiedDetailTracking,
                PriceTypeListener(this)
            )
        } else {
            newDetailPageDelegate = ClassifiedDetailHandler(
                this,
                classifiedViewModel,
                detailViewModel,
                priceTypeViewModel,
                contactViewModel,
                favoriteViewModel,
                classifiedListViewModel,
                savedSearchViewModel,
                FragmentTagHelper.findSaveController(this),
                classifiedDetailTracking,
                ContractListener(this)
            )
        }
        // Removes the spinner or the previous page so the frame holds exactly one child.
        // onViewCreated and the observer rely on this by reading child 0.
        frameLayout.removeAllViews()

        val newDetailPageView = newDetailPageDelegate.onCreateView(inflater, frameLayout)
        frameLayout.addView(newDetailPageView)

        // Assigned only after the view is in place, so forwarded callbacks reach the new delegate
        // together with its view.
        detailDelegate = newDetailPageDelegate
        return newDetailPageView
    }
}
