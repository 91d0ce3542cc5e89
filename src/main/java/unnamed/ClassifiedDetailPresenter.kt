/*
 * Drives a classified detail screen for a fragment through FragmentMenuDelegate callbacks.
 * onCreateView inflates the data-binding layout and keeps it in binding. onViewCreated then sets
 * up the toolbar, the picture pager, listeners, LiveData observers and the compose content, and
 * onDestroyView releases binding and the map. Most listeners and handlers are handed this
 * presenter. Because binding is read with !!, onViewCreated must follow onCreateView and come
 * before onDestroyView. transitionPlayed is saved to and restored from the instance bundle, so a
 * recreated view skips the shared-element wait.
 */
package unnamed

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import unnamed.premium.observeEvent
import unnamed.premium.observeResource
import unnamed.premium.observeValue
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.maps.GoogleMap
import com.zenrinia.immoweb.R
import unnamed.ClassifiedDetailViewModel.Detail
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.customviews.CheckableImageView
import java.util.ArrayList

class ClassifiedDetailPresenter(
    val fragment: ClassifiedDetailFragment,
    val viewModel: Detail,
    classifiedActions: ClassifiedDetailViewModel,
    detailsHolder: ClassifiedSharedViewModel,
    repository: ClassifiedStateStore,
    settings: FavoriteViewModel,
    preferences: ClassifiedListViewModel,
    val leadViewModel: LeadSender,
    val contactViewModel: ClassifiedSaveController,
    val navigationHelper: ClassifiedDetailTracking,
    val shareHelper: PriceTypeListener
) : FragmentMenuDelegate {

    /**
     * Set in onCreateView and nulled in onDestroyView; every use in onViewCreated asserts
     * non-null, so a call outside that window throws.
     */
    var binding: ActivityBindingBase? = null
    /**
     * Null until onPrepareMenu first runs, then holds the last prepared menu.
     */
    var menu: Menu? = null
    /**
     * This class only clears it, in onDestroyView, after passing it to MapStyleHelper.resetMap.
     */
    var googleMap: GoogleMap? = null
    /**
     * When true, onViewCreated refreshes the classified id at once instead of waiting for the
     * enter transition to end.
     */
    var transitionPlayed = false
    /**
     * The same object as the detailsHolder argument, held under another name.
     */
    val tracker: ClassifiedSharedViewModel = detailsHolder
    val repository: ClassifiedStateStore = repository
    val settings: FavoriteViewModel = settings
    val preferences: ClassifiedListViewModel = preferences

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_detail_property, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // The save item's action view must be a CheckableImageView or the cast throws; if the item
        // or its action view is missing, no listener is set, and each prepare replaces the
        // listener.
        menu.findItem(R.id.action_save)?.actionView?.let {
            (it as CheckableImageView).setOnClickListener(SaveActionClickListener(this))
        }
        this.menu = menu
        viewModel.updateContactState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragment.setHasOptionsMenu(true)
        // Inflated without attaching to container; the returned root is what the fragment adds to
        // its hierarchy.
        val n = DataBindingUtil.inflate<ActivityBindingBase>(inflater, R.layout.fragment_premium_project, container, false, null) as ActivityBindingBase
        n.setViewModel(viewModel)
        n.setLeadSender(leadViewModel)
        n.setSaveController(contactViewModel)
        // With a lifecycle owner set, LiveData expressions in the layout update while the view
        // lifecycle is active.
        n.setLifecycleOwner(fragment.viewLifecycleOwner)
        binding = n
        return n.root
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // With no context the item is left unhandled; only action_share is consumed, and any other
        // item returns false so other menu handlers can take it.
        val context = fragment.context ?: return false
        return when (item.itemId) {
            R.id.action_share -> {
                viewModel.shareClassified(context)
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be an AppCompatActivity or this cast throws.
        val activity = fragment.requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding!!.toolbar)
        activity.supportActionBar?.setTitle(null)
        // An empty top-level set means no destination is top level, so the action bar shows the Up
        // arrow everywhere.
        val topLevelConfig = AppBarConfiguration(hashSetOf<Int>())
        NavigationUI.setupActionBarWithNavController(fragment.requireActivity() as AppCompatActivity, NavHostFragment.findNavController(fragment), topLevelConfig)
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_on_image)
        savedInstanceState?.let {
            // A missing key reads as false, so a restored bundle without it leaves the transition
            // pending.
            transitionPlayed = it.getBoolean(BUNDLE_TRANSITION_HAS_BEEN_PLAYED, false)
        }
        viewModel.classifiedIdChanges.observe(fragment.viewLifecycleOwner, ObserverAdapter(TransitionStateObserver(savedInstanceState, this)))
        // Runs only if related listings already hold a value at this moment; each listing's
        // favorite flag comes from whether its id, as a string, is in FavoriteIds.
        viewModel.relatedListings.value?.let { badge -> badge.classifieds.forEach { it.userInfo = UserInfo(FavoriteIds.favoriteIds.contains(it.id.toString())) } }
        val intent = fragment.activity?.intent
        // Transition state is recomputed from the launch intent unless the saved bundle above
        // already marks it as played. A missing intent counts as already played; a missing
        // extra defaults to true, which means the transition is still pending.
        transitionPlayed = transitionPlayed || !(intent != null && intent.getBooleanExtra(EXTRA_HAS_TRANSACTION, true))
        binding!!.videoBinding.recyclerView.isNestedScrollingEnabled = false
        // The shared-element transition matches views by this name.
        binding!!.recyclerView.transitionName = TRANSITION_NAME_IMAGE
        val snapHelper = PagerSnapHelper()
        // The snap helper makes the pager stop on one picture at a time; the same instance goes to
        // the scroll listener below.
        snapHelper.attachToRecyclerView(binding!!.recyclerView)
        binding!!.recyclerView.setAdapter(PictureAdapter(this, R.layout.item_classified_picture))
        binding!!.recyclerView.addOnScrollListener(PictureScrollListener(this, snapHelper))
        val gestureDetector = GestureHelper(fragment.requireContext(), GestureDetector.SimpleOnGestureListener())
        gestureDetector.detector.setOnDoubleTapListener(DoubleTapListener(this))
        // Touches on the price label feed the gesture detector, so a double tap reaches
        // DoubleTapListener.
        binding!!.priceLabel.setOnTouchListener(GestureTouchListener(gestureDetector))
        binding!!.actionButton.setOnClickListener(ClickActionListener(this, 1))
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.propertyDetailContainer, PresenterInsetsListener(this))
        // Posted, so InitialLayoutAction runs on a later UI-thread turn, after onViewCreated
        // returns.
        view.post(InitialLayoutAction(this, view))
        leadViewModel.let { leadViewModelValue ->
            if (savedInstanceState == null || leadViewModelValue.customerInfoLiveData.value == null) {
                leadViewModelValue.loadCustomerInfo(binding!!.requestInfoBinding.root.context)
            }
            binding!!.projectInfoBinding.contactButton.setOnClickListener(HeaderClickListener(this, 0))
        }
        // With no shared-element enter transition, or one already played, the id is refreshed now;
        // otherwise EnterTransitionListener is added to the window's transition.
        if (transitionPlayed || fragment.activity?.window?.sharedElementEnterTransition == null) {
            viewModel.refreshClassifiedId()
        } else {
            fragment.activity?.window?.sharedElementEnterTransition?.addListener(EnterTransitionListener(this))
        }

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and a recreated view registers a fresh set.
        viewModel.selectedClassified.observeValue(fragment.viewLifecycleOwner, PremiumClassifiedObserver(this, view))
        viewModel.contactEvent.observeValue(fragment.viewLifecycleOwner, ContactEventHandler(0))
        // Second observer on classifiedIdChanges, alongside the one added earlier with the saved
        // state.
        viewModel.classifiedIdChanges.observe(fragment.viewLifecycleOwner, ObserverAdapter(CloseScreenHandler(this, 2)))
        viewModel.loadingState.observeEvent(fragment.viewLifecycleOwner, LoadingStateHandler(this, 3))
        viewModel.positionEvent.observeEvent(fragment.viewLifecycleOwner, PositionHandler(this, 2))
        viewModel.imageVisibleEvent.observeEvent(fragment.viewLifecycleOwner, VisibilityHandler(this, 1))
        viewModel.unitsEvent.observe(fragment.viewLifecycleOwner, ObserverAdapter(PlanNavigationHandler(this, 1)))
        viewModel.clusterSelectEvent.observe(fragment.viewLifecycleOwner, ObserverAdapter(MediaOpenHandler(this, 0)))
        viewModel.addressMapState.observe(fragment.viewLifecycleOwner, ObserverAdapter(AddressHandler(this, 1)))
        viewModel.scrollEndEvent.observeEvent(fragment.viewLifecycleOwner, DetailEventHandler(this, 3))
        viewModel.quoteUrlEvent.observe(fragment.viewLifecycleOwner, ObserverAdapter(CommuteLinkHandler(this, 0)))
        viewModel.addressEvent.observe(fragment.viewLifecycleOwner, ObserverAdapter(EmailHandler(this, 2)))
        viewModel.insuranceDraftState.observeResource(fragment.viewLifecycleOwner, PriceHandler(this, 2))
        viewModel.quoteErrorEvent.observeEvent(fragment.viewLifecycleOwner, MessageHandler(this, 3))
        viewModel.shareEvent.observe(fragment.viewLifecycleOwner, ObserverAdapter(PhoneCallHandler(this, 2)))
        leadViewModel.leadResponses.observeResource(fragment.viewLifecycleOwner, LeadResultHandler(this, 2))
        leadViewModel.saveSearchResponses.observe(fragment.viewLifecycleOwner, ObserverAdapter(PropertyDisplayHandler(this, 1)))
        leadViewModel.saveSearchStates.observeEvent(fragment.viewLifecycleOwner, ViewStateActionHandler(this, 1))
        // Registered on the fragment itself rather than through an observer.
        RequestInfoResultListener.register(fragment, DetailDialogProvider(this, 0))
        leadViewModel.errorEvents.observeEvent(fragment.viewLifecycleOwner, LeadStepHandler(this, 2))
        leadViewModel.leadMessages.observe(fragment.viewLifecycleOwner, ObserverAdapter(LeadSubmitAction(this)))
        viewModel.clusterState.observe(fragment.viewLifecycleOwner, ObserverAdapter(CommuteHandler(this, 2)))
        // Observes the repository passed in, not the view model.
        repository.currentPosition.observe(fragment.viewLifecycleOwner, ObserverAdapter(StoredClassifiedHandler(this, 2)))

        // Each compose view is disposed with the lifecycle rather than on window detach, so
        // content survives detach and reattach during transitions. The header goes in the main
        // info's compose view, the footer in the page's own.
        binding!!.photoBinding.propertyDetailContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(fragment.viewLifecycleOwner))
        binding!!.photoBinding.propertyDetailContainer.setContent { composeHeader() }
        binding!!.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(fragment.viewLifecycleOwner))
        binding!!.composeView.setContent { composeFooter() }
    }

    @Composable
    fun composeHeader() {
        // The header is emitted only once a state exists.
        val value = StateObservers.collectAsState(viewModel.headerState).value
        if (value != null) {
            ThemeWrapper.render { HeaderBody(value, this) }
        }
    }

    @Composable
    fun composeFooter() {
        // Reads the same headerState as the header, so header and footer appear together once a
        // state exists.
        val value = StateObservers.collectAsState(viewModel.headerState).value
        if (value != null) {
            ThemeWrapper.render { FooterBody(value, this) }
        }
    }

    override fun onDestroyView() {
        // The map is reset through MapStyleHelper before the reference is dropped; binding is then
        // nulled so nothing holds the destroyed view.
        googleMap?.let { MapStyleHelper.resetMap(it) }
        googleMap = null
        binding = null
    }

    override fun onResume() {
        // Both refreshes run on every resume, including returns from other screens.
        viewModel.updateFavoriteState()
        viewModel.refreshSelection()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored so onViewCreated can restore it after recreation.
        outState.putBoolean(BUNDLE_TRANSITION_HAS_BEEN_PLAYED, transitionPlayed)
    }

    override fun onStart() {
        viewModel.badgeVisibleState.run {
            // Only a state that already holds true is republished, with the stored banner flag; a
            // missing preference counts as true, and a false or null state is left unchanged.
            if (value == true) {
                publish(SharedPreferencesHelper.getPreferences().getBoolean(FLAG_MORTGAGE_BANNER_VISIBLE, true))
            }
        }
    }

    private companion object {
        /**
         * Preference key read in onStart for the banner badge.
         */
        const val FLAG_MORTGAGE_BANNER_VISIBLE = "belfius_mortgage_simulation_banner_badge"

        // SharedElementTransition
        const val TRANSITION_NAME_IMAGE = "TRANSITION_NAME_IMAGE"

        /**
         * Launch intent extra read in onViewCreated; when absent it counts as true.
         */
        const val EXTRA_HAS_TRANSACTION = "EXTRA_HAS_TRANSACTION"

        // Bundle state keys
        const val BUNDLE_TRANSITION_HAS_BEEN_PLAYED = "transition_has_been_played"
    }
}
