package unnamed

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.customviews.CheckableImageView
import java.util.ArrayList

class ClassifiedDetailPresenter(
    val fragment: ClassifiedDetailFragment,
    val viewModel: ClassifiedDetailViewModel,
    classifiedActions: ClassifiedActions,
    detailsHolder: DetailsHolder,
    repository: ClassifiedStateStore,
    settings: FavoriteViewModel,
    preferences: ClassifiedListViewModel,
    val leadViewModel: ClassifiedViewState,
    val contactViewModel: ClassifiedMenuListener,
    val navigationHelper: ClassifiedDetailTracking,
    val shareHelper: PriceTypeListener
) : FragmentMenuDelegate {

    var binding: ActivityBindingBase? = null
    var menu: Menu? = null
    var googleMap: GoogleMap? = null
    var transitionPlayed = false
    val tracker: DetailsHolder = detailsHolder
    val repository: ClassifiedStateStore = repository
    val settings: FavoriteViewModel = settings
    val preferences: ClassifiedListViewModel = preferences

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ClassifiedIncludeIds.menu_detail_property, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // The save action view is cast without a check, so the menu's save item must use a
        // CheckableImageView as its action view.
        menu.findItem(ClassifiedViewIds.action_save)?.actionView?.let {
            (it as CheckableImageView).setOnClickListener(SaveActionClickListener(this))
        }
        // The menu is stored before the save state is refreshed, so any observer that updates the
        // save icon can find the item.
        this.menu = menu
        viewModel.updateSaveState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The options menu must be enabled before inflation, or onCreateMenu and onPrepareMenu are
        // not called.
        fragment.setHasOptionsMenu(true)
        // The binding is kept until onDestroyView clears it, so every later use through binding!!
        // must run between these two callbacks.
        val n = BindingInflater.inflate(inflater, ClassifiedLayoutIds.fragment_premium_project, container, false, null) as ActivityBindingBase
        n.setViewModel(viewModel)
        n.setViewState(leadViewModel)
        n.setMenuListener(contactViewModel)
        n.setLifecycleOwner(fragment.viewLifecycleOwner)
        binding = n
        return n.root
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // With the fragment detached there is no context to share from, and the item is reported
        // as not handled.
        val context = fragment.context ?: return false
        return when (item.itemId) {
            ClassifiedViewIds.action_share -> {
                viewModel.share(context)
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = fragment.requireActivity() as ToolbarActivity
        activity.setActionToolbar(binding!!.toolbar)
        activity.currentActionBar()?.setTitle(null)
        val topLevelConfig = ConditionalSet(hashSetOf(), null)
        ActionBarNavigation.setup(fragment.requireActivity() as ToolbarActivity, NavControllerLookup.find(fragment), topLevelConfig)
        binding!!.toolbar.setNavigationIcon(ClassifiedDrawableIds.ic_back_arrow_on_image)
        savedInstanceState?.let {
            transitionPlayed = it.getBoolean(BUNDLE_TRANSITION_HAS_BEEN_PLAYED, false)
        }
        viewModel.detailState.observe(fragment.viewLifecycleOwner, ObserverAdapter(TransitionStateObserver(savedInstanceState, this)))
        (viewModel.similarResults.peek() as ClassifiedPage?)?.let { badge -> (badge.items as ArrayList<Classified>).forEach { it.setUserInfo(UserInfo(FavoriteIds.all().contains(it.id.toString()))) } }
        val intent = fragment.activity?.intent
        // Transition state is recomputed from the launch intent, so the value restored from the
        // saved bundle above is overwritten. A missing intent counts as already played; a missing
        // extra defaults to true, which means the transition is still pending.
        transitionPlayed = !(intent != null && intent.getBooleanExtra(EXTRA_HAS_TRANSACTION, true))
        binding!!.contentLayout.scrollingList.isNestedScrollingEnabled = false
        binding!!.picturesRecycler.transitionName = TRANSITION_NAME_IMAGE
        val snapHelper = androidx.recyclerview.widget.y()
        snapHelper.a(binding!!.picturesRecycler)
        binding!!.picturesRecycler.setAdapter(PictureAdapter(this, ClassifiedLayoutIds.item_classified_picture))
        binding!!.picturesRecycler.j(PictureScrollListener(this, snapHelper))
        val gestureDetector = DoubleTapDetector(fragment.requireContext(), GestureDetector.SimpleOnGestureListener())
        gestureDetector.detector.setOnDoubleTapListener(DoubleTapListener(this))
        binding!!.headerLayout.galleryTouchArea.setOnTouchListener(TouchForwarder(gestureDetector))
        binding!!.actionButton.setOnClickListener(ActionClickListener(this))
        ViewCompatHelper.InsetsApi.setListener(binding!!.insetsView, InsetsListener(this))
        view.post(InitialLayoutAction(this, view))
        // The lead form is bound on first creation, or after a restore when the form state holds
        // no data. This keeps restored input from being overwritten.
        leadViewModel.let { leadViewModelValue ->
            if (savedInstanceState == null || leadViewModelValue.formState.data == null) {
                leadViewModelValue.bindForm(binding!!.contactLayout.leadForm)
            }
            binding!!.headerLayout.headerButton.setOnClickListener(HeaderClickListener(this, 0))
        }
        // With no enter transition left to run, details load at once. Otherwise loading waits for
        // the shared-element enter transition, so that new content does not disturb the animation.
        if (transitionPlayed) {
            viewModel.loadDetails()
        } else {
            fragment.activity?.window?.sharedElementEnterTransition?.addListener(EnterTransitionListener(this))
        }

        viewModel.currentClassified.observeValue(fragment.viewLifecycleOwner, ClassifiedObserver(this, view))
        viewModel.contactEvents.observeValue(fragment.viewLifecycleOwner, ContactEventHandler(0))
        viewModel.detailState.observe(fragment.viewLifecycleOwner, ObserverAdapter(CloseScreenHandler(this, 2)))
        viewModel.loading.observeEvent(fragment.viewLifecycleOwner, LoadingStateHandler(this, 3))
        viewModel.scrollPosition.observeEvent(fragment.viewLifecycleOwner, PositionHandler(this, 2))
        viewModel.mapVisible.observeEvent(fragment.viewLifecycleOwner, VisibilityHandler(this, 1))
        viewModel.planRequests.observe(fragment.viewLifecycleOwner, ObserverAdapter(PlanNavigationHandler(this, 1)))
        viewModel.mediaRequests.observe(fragment.viewLifecycleOwner, ObserverAdapter(MediaOpenHandler(this, 0)))
        viewModel.addressEvents.observe(fragment.viewLifecycleOwner, ObserverAdapter(AddressHandler(this, 1)))
        viewModel.detailEvents.observeEvent(fragment.viewLifecycleOwner, DetailEventHandler(this, 3))
        viewModel.commuteLinks.observe(fragment.viewLifecycleOwner, ObserverAdapter(CommuteLinkHandler(this, 0)))
        viewModel.emailRequests.observe(fragment.viewLifecycleOwner, ObserverAdapter(EmailHandler(this, 2)))
        viewModel.priceInfo.observeResource(fragment.viewLifecycleOwner, PriceHandler(this, 2))
        viewModel.messages.observeEvent(fragment.viewLifecycleOwner, MessageHandler(this, 3))
        viewModel.phoneCalls.observe(fragment.viewLifecycleOwner, ObserverAdapter(PhoneCallHandler(this, 2)))
        leadViewModel.leadResponses().observeResource(fragment.viewLifecycleOwner, LeadResultHandler(this, 2))
        leadViewModel.displayedProperty.observe(fragment.viewLifecycleOwner, ObserverAdapter(PropertyDisplayHandler(this, 1)))
        leadViewModel.actions.observeEvent(fragment.viewLifecycleOwner, ViewStateActionHandler(this, 1))
        FragmentDialogs.register(fragment, DetailDialogProvider(this, 0))
        leadViewModel.leadSteps.observeEvent(fragment.viewLifecycleOwner, LeadStepHandler(this, 2))
        leadViewModel.sendLeadEvents.observe(fragment.viewLifecycleOwner, ObserverAdapter(SendLeadNavigationHandler(this)))
        viewModel.commuteInfo.observe(fragment.viewLifecycleOwner, ObserverAdapter(CommuteHandler(this, 2)))
        repository.storedClassified.observe(fragment.viewLifecycleOwner, ObserverAdapter(StoredClassifiedHandler(this, 2)))

        // Each compose view is disposed with the lifecycle rather than on window detach, so
        // content survives detach and reattach during transitions.
        binding!!.headerLayout.headerComposeView.setViewCompositionStrategy(CompositionStrategies.DisposeOnLifecycleDestroyed)
        binding!!.headerLayout.headerComposeView.setContent(TrackedComposableLambda(1221631477, HeaderContent(this), true))
        binding!!.footerComposeView.setViewCompositionStrategy(CompositionStrategies.DisposeOnLifecycleDestroyed)
        binding!!.footerComposeView.setContent(TrackedComposableLambda(1157044972, FooterContent(this), true))
    }

    fun composeHeader(composer: androidx.compose.runtime.a, changed: Int) {
        val restartComposer = composer.i(436235001)
        // Bit 4 marks this presenter as changed and bit 2 as unchanged. When the caller's flags
        // show nothing changed, the body is skipped and restartComposer.C() keeps the previous
        // output.
        val dirty = (if (restartComposer.w(this)) 4 else 2) or changed
        if (restartComposer.q(dirty and 1, (dirty and 3) != 2)) {
            val headerState = viewModel.headerState
            var selector = restartComposer.v()
            // Remember the selector across recompositions
            if (selector === androidx.compose.runtime.a.a_2.a) {
                selector = HeaderStateSelector()
                restartComposer.r(selector)
            }
            // The header is emitted only once a state exists. Both branches open a group with
            // their own key so the two layouts are never mixed.
            val value = StateObservers.collectAsState(headerState, selector as (Any?) -> Any?, restartComposer).value as PremiumProjectUi.State?
            if (value == null) {
                restartComposer.K(-693844555)
                restartComposer.W(false)
            } else {
                restartComposer.K(-693844554)
                ThemeWrapper.render(false, ComposableLambdaFactory.rememberLambda(218566935, HeaderBody(value, this), restartComposer), restartComposer, 48)
                restartComposer.W(false)
            }
        } else {
            restartComposer.C()
        }
        val scope = restartComposer.Y()
        if (scope != null) {
            // Registers a restart that recomposes only this function with the same flags when the
            // state read here changes.
            scope.d = HeaderRecomposer(this, changed)
        }
    }

    /**
     * Mirrors composeHeader but renders the footer from the same header state.
     */
    fun composeFooter(composer: androidx.compose.runtime.a, changed: Int) {
        val restartComposer = composer.i(2080474519)
        val dirty = (if (restartComposer.w(this)) 4 else 2) or changed
        if (restartComposer.q(dirty and 1, (dirty and 3) != 2)) {
            val headerState = viewModel.headerState
            var selector = restartComposer.v()
            // Remember the selector across recompositions
            if (selector === androidx.compose.runtime.a.a_2.a) {
                selector = DefaultStateSelector(2)
                restartComposer.r(selector)
            }
            val value = StateObservers.collectAsState(headerState, selector as (Any?) -> Any?, restartComposer).value as PremiumProjectUi.State?
            if (value == null) {
                restartComposer.K(-1256423460)
                restartComposer.W(false)
            } else {
                restartComposer.K(-1256423459)
                ThemeWrapper.render(false, ComposableLambdaFactory.rememberLambda(-1635641547, FooterBody(value, this), restartComposer), restartComposer, 48)
                restartComposer.W(false)
            }
        } else {
            restartComposer.C()
        }
        val scope = restartComposer.Y()
        if (scope != null) {
            scope.d = FooterRecomposer(this, changed)
        }
    }

    override fun onDestroyView() {
        // The map is cleared and released with the view, so it does not hold the old view past its
        // lifetime.
        googleMap?.let { MapStyleHelper.clear(it) }
        googleMap = null
        // The binding is released here, and binding-based calls must not run after this point.
        binding = null
    }

    override fun onResume() {
        viewModel.refresh()
        viewModel.onResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved flag keeps a recreated view from replaying the enter transition.
        outState.putBoolean(BUNDLE_TRANSITION_HAS_BEEN_PLAYED, transitionPlayed)
    }

    override fun onStart() {
        // The banner badge is re-read only while it is currently shown. Once it is hidden it stays
        // hidden for this view model, even if the stored flag turns true again.
        viewModel.mortgageBannerBadge.run {
            if (peek() == true) {
                publish(SharedPreferencesHelper.getPreferences().getBoolean(FLAG_MORTGAGE_BANNER_VISIBLE, true))
            }
        }
    }

    private companion object {
        const val FLAG_MORTGAGE_BANNER_VISIBLE = "belfius_mortgage_simulation_banner_badge"

        // SharedElementTransition
        const val TRANSITION_NAME_IMAGE = "TRANSITION_NAME_IMAGE"

        const val EXTRA_HAS_TRANSACTION = "EXTRA_HAS_TRANSACTION"

        // Bundle state keys
        const val BUNDLE_TRANSITION_HAS_BEEN_PLAYED = "transition_has_been_played"
    }
}
