/*
 * Drives the view layer of a classified detail screen for its host fragment. It supplies the
 * options menu and inflates the data-bound layout. It then wires the toolbar, picture carousel,
 * gestures and buttons, and registers many view-model and lead-sender observers. When the view is
 * destroyed it releases the map and drops the binding. The host must call onCreateView before
 * onViewCreated, because the latter dereferences binding with !!. The shared transitionPlayed flag
 * links onViewCreated, onSaveInstanceState and the listeners given this handler: it decides
 * whether the classified id is refreshed at once or whether a listener is attached to the enter
 * transition instead.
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
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.gms.maps.GoogleMap
import com.zenrinia.immoweb.R
import unnamed.ClassifiedDetailViewModel.Detail
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.classified.data.model.UserInfo
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.customviews.CheckableImageView
import com.zenrinia.library.widget.TrackingView

import java.util.HashSet

class ClassifiedDetailHandler(
    @JvmField val fragment: ClassifiedDetailFragment, // Host fragment
    @JvmField val viewModel: Detail,
    val detailViewModel: ClassifiedDetailViewModel,
    val detailsHolder: ClassifiedSharedViewModel,
    val stateStore: ClassifiedStateStore,
    val favoriteViewModel: FavoriteViewModel,
    val listViewModel: ClassifiedListViewModel,
    @JvmField val leadSender: LeadSender,
    val saveController: ClassifiedSaveController,
    @JvmField val tracking: ClassifiedDetailTracking,
    val contractListener: ContractListener
) : FragmentMenuDelegate {

    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses !!, so touching it
     * outside that window throws NullPointerException.
     */
    var binding: ClassifiedDetailFragmentBinding? = null
    /**
     * Replaced on every onPrepareMenu call, so it always refers to the most recently prepared
     * menu.
     */
    var menu: Menu? = null

    /**
     * Saved under "transition_has_been_played" and restored in onViewCreated. When true,
     * onViewCreated refreshes the classified id immediately instead of attaching a transition
     * listener.
     */
    var transitionPlayed = false
    /**
     * Released through MapStyleHelper and then cleared in onDestroyView, so it never outlives the
     * view.
     */
    var googleMap: GoogleMap? = null // Google map instance

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_detail_property, menu)
    }

    /**
     * Only the share item is consumed here. Every other item returns false so other menu handlers
     * can take it.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.action_share) {
            // With no attached context, the share cannot start, so the item is reported as not
            // handled.
            val context = fragment.context ?: return false
            viewModel.shareClassified(context)
            return true
        }
        return false
    }

    override fun onPrepareMenu(menu: Menu) {
        // The save item's action view is cast to CheckableImageView, and any other view type would
        // throw ClassCastException. If the item or its action view is missing, this step is
        // skipped but the menu is still stored.
        menu.findItem(ViewIdConstants.action_save)?.actionView?.let {
            (it as CheckableImageView).setOnClickListener(DetailSaveClickListener(this, 0))
        }
        this.menu = menu
        viewModel.updateContactState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Lets the fragment take part in options-menu callbacks.
        fragment.setHasOptionsMenu(true)
        // All binding variables are set before the root is returned. The view lifecycle owner is
        // used so LiveData-driven bindings stop when the view is destroyed, not the fragment.
        binding = ClassifiedDetailFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@ClassifiedDetailHandler.viewModel
            leadSender = this@ClassifiedDetailHandler.leadSender
            saveController = this@ClassifiedDetailHandler.saveController
            actions = this@ClassifiedDetailHandler.detailViewModel
            lifecycleOwner = fragment.viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contextRef = fragment
        val activity = contextRef.requireActivity() as AppCompatActivity

        activity.setSupportActionBar(binding!!.toolbar)
        activity.supportActionBar?.setTitle(null)
        // An empty set of top-level destinations means every destination is treated as
        // non-top-level, so the up button always shows.
        NavigationUI.setupActionBarWithNavController(
            activity,
            NavHostFragment.findNavController(contextRef),
            AppBarConfiguration(HashSet<Int>()))
        // Replaces the default up arrow with the icon drawn over the image.
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_on_image)

        // On recreation, the flag restored here is combined with the intent extra below before the
        // transition decision.
        savedInstanceState?.let { transitionPlayed = it.getBoolean("transition_has_been_played") }

        // This is the first of two observers on classifiedIdChanges; the second is added further
        // down. The navigator receives savedInstanceState, so it can tell a first creation from a
        // restore.
        viewModel.classifiedIdChanges.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(
                ClassifiedDetailNavigator(savedInstanceState, this@ClassifiedDetailHandler)))

        // Process related listings to update favorite IDs
        viewModel.relatedListings.value?.classifieds?.forEach { listing ->
            listing.userInfo = UserInfo(FavoriteIds.favoriteIds.contains(listing.id.toString()))
        }

        // The shared element transition only plays when the intent flags a transaction
        val hasTransaction = contextRef.activity?.intent?.getBooleanExtra(
                "EXTRA_HAS_TRANSACTION",
                true) ?: false
        // A flag restored above is kept; with no extra the default is true, so the
        // transition counts as still to play.
        transitionPlayed = transitionPlayed || !hasTransaction

        // Lets the outer scrolling container handle scrolling instead of the nested project list.
        binding!!.projectInfoLayout.recyclerView.isNestedScrollingEnabled = false

        // Setup image carousel with snap helper
        binding!!.picturesRecyclerView.apply {
            // Shared element transitions match views by this name, so the carousel takes part in
            // the enter transition.
            transitionName = "TRANSITION_NAME_IMAGE"
            // Snaps the carousel to one picture per fling. The same helper instance is handed to
            // the scroll listener below.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding!!.picturesRecyclerView)

            adapter = PicturesAdapter(
                this@ClassifiedDetailHandler,
                layoutId = R.layout.item_classified_picture)
            addOnScrollListener(PictureScrollListener(this@ClassifiedDetailHandler, snapHelper))
        }

        // Set up gesture detector for image gallery
        val gestureCallback = AddressTapListener(this)

        // The base listener does nothing. Only double taps react, through the AddressTapListener
        // installed on the detector next.
        val gestureHelper = GestureHelper(
                contextRef.requireContext(),
                GestureDetector.SimpleOnGestureListener())
        gestureHelper.detector.setOnDoubleTapListener(gestureCallback)

        // Every touch on the content layout is fed to the gesture helper, which is how double taps
        // are detected there.
        binding!!.contentLayout.setOnTouchListener(GestureTouchListener(gestureHelper))
        binding!!.stickyButtonsLayout.favoriteButton.setOnClickListener(FavoriteButtonListener(this@ClassifiedDetailHandler))

        // Setup share button
        ViewSupport.listenerRegistry.register(binding!!.stickyButtonsLayout.shareButton, ShareButtonListener(this@ClassifiedDetailHandler))

        // Setup cluster tracking view
        (binding!!.projectInfoLayout.trackingView as? TrackingView)?.apply {
            // The listener receives the tracking view itself along with this handler.
            this.setListener(ClusterSelectListener(this@ClassifiedDetailHandler, this))
        }

        // Queued on the view's message queue, so it runs after the current setup and layout work
        // rather than inside onViewCreated.
        view.post(ViewPostAction(
                1,
                this@ClassifiedDetailHandler,
                view))

        val actionHandler = leadSender
        // Customer info loads on a first creation. After a restore it loads only when the retained
        // LiveData has lost its value, which avoids a second request.
        if (savedInstanceState == null || actionHandler.customerInfoLiveData.value == null) {
            actionHandler.loadCustomerInfo(binding!!.insuranceQuoteLayout.textView.context)
        }

        binding!!.stickyButtonsLayout.contactButton.setOnClickListener(FavoriteClickListener(this@ClassifiedDetailHandler))
        // The embedded form's send button (nothing else sets it): the lead goes through the lead sender.
        binding!!.requestInfoButton.setOnClickListener { LeadRequestForms.submitIfValid(binding!!.requestInfoLayout, leadSender) }

        // Setup transition listener
        if (!transitionPlayed && contextRef.activity?.window?.sharedElementEnterTransition != null) {
            contextRef.activity?.window?.sharedElementEnterTransition?.addListener(TransitionEndListener(this@ClassifiedDetailHandler))
        } else {
            viewModel.refreshClassifiedId()
        }
        // Every observer from here on is bound to viewLifecycleOwner, so it is removed with the
        // view and registered again when the view is recreated.
        viewModel.selectedClassified.bindListener2(contextRef.viewLifecycleOwner,
            ClassifiedObserver(0,
                this@ClassifiedDetailHandler, view))
        viewModel.insuranceDraftState.bindListener2(contextRef.viewLifecycleOwner, FragmentActionHandler(this@ClassifiedDetailHandler, 0))
        // A second observer on the same stream as the navigator registered earlier; both receive
        // each id change.
        viewModel.classifiedIdChanges.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(ClassifiedIdObserver(this@ClassifiedDetailHandler)))

        viewModel.mapState.bindListener3(contextRef.viewLifecycleOwner,
            ShapeMapUpdater(this@ClassifiedDetailHandler))
        viewModel.positionEvent.bindListener3(contextRef.viewLifecycleOwner, PositionObserver(this@ClassifiedDetailHandler))
        viewModel.addressEvent.bindListener3(contextRef.viewLifecycleOwner, AddressObserver(this@ClassifiedDetailHandler))
        viewModel.imageVisibleEvent.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(ImageVisibleObserver(this@ClassifiedDetailHandler)))
        viewModel.scrollEndEvent.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(ScrollEndObserver(this@ClassifiedDetailHandler, 1)))

        // Setup contact and share event observers
        viewModel.contactEvent.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(
                ContactObserver(this@ClassifiedDetailHandler, 0)))
        viewModel.shareEvent.bindListener3(contextRef.viewLifecycleOwner,
            ShareObserver(this@ClassifiedDetailHandler, 0))

        // Setup cluster selection event observer
        viewModel.clusterSelectEvent.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(ClusterSelectObserver(this@ClassifiedDetailHandler)))
        viewModel.unitsEvent.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(ClassifiedUnitListBinder(this@ClassifiedDetailHandler)))

        // Setup shared content observer
        viewModel.sharedState.bindListener1(contextRef.viewLifecycleOwner,
            AddressObserver(this@ClassifiedDetailHandler))

        // Setup mortgage quote URL handling
        viewModel.quoteUrlEvent.bindListener3(contextRef.viewLifecycleOwner,
            QuoteUrlObserver(this@ClassifiedDetailHandler, 0))
        viewModel.quoteErrorEvent.bindListener3(contextRef.viewLifecycleOwner,
            QuoteErrorObserver(this@ClassifiedDetailHandler, 0))

        // Setup address map state observer
        viewModel.addressMapState.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(AddressMapObserver(this@ClassifiedDetailHandler)))

        // Lead, save-search and error streams come from the lead sender rather than the detail
        // view model.
        actionHandler.leadResponses.bindListener1(contextRef.viewLifecycleOwner,
            SuccessNotifier(this@ClassifiedDetailHandler))
        actionHandler.saveSearchResponses.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(
                ViewModelResultConsumer(this@ClassifiedDetailHandler)))
        actionHandler.saveSearchStates.bindListener3(contextRef.viewLifecycleOwner,
            LeadStateObserver(this@ClassifiedDetailHandler))
        // Registered against the fragment itself rather than its view lifecycle owner.
        RequestInfoResultListener.register(contextRef,
            ActionDispatcher6(
                this@ClassifiedDetailHandler,
                0))
        actionHandler.errorEvents.bindListener3(contextRef.viewLifecycleOwner,
            SendEventObserver(this@ClassifiedDetailHandler, 1))
        actionHandler.leadMessages.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(
                LeadGeneratedCallback(this@ClassifiedDetailHandler)))
        viewModel.clusterState.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(
                ClusterStateObserver(this@ClassifiedDetailHandler, 0)))
        // The position comes from the shared state store, not from this screen's view model.
        stateStore.currentPosition.observe(contextRef.viewLifecycleOwner,
            ObserverAdapter(StatisticsObserver(this@ClassifiedDetailHandler)))
    }

    override fun onDestroyView() {
        // The map is released before its reference and the binding are cleared. After this, the !!
        // accesses to binding would throw until onCreateView runs again.
        googleMap?.let(MapStyleHelper::release)
        googleMap = null
        binding = null
    }

    override fun onResume() {
        // Runs on every resume, so favorite and selection state catch up with changes made on
        // other screens.
        viewModel.updateFavoriteState()
        viewModel.refreshSelection()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onViewCreated, or the flag would be lost on
        // recreation.
        outState.putBoolean(
                "transition_has_been_played",
                transitionPlayed)
    }

    override fun onStart() {
        // The stored preference, which defaults to true, can only lower the badge from true. For
        // example, true with a stored false becomes false, while a false or null value is left
        // untouched.
        viewModel.badgeVisibleState.apply {
            if (value == true) {
                value =
                        SharedPreferencesHelper.getPreferences().getBoolean(
                        "belfius_mortgage_simulation_banner_badge",
                        true)
            }
        }
    }

    /**
     * Pairs nullable transaction types with a list view model.
     */
    data class HandlerUnitRow(
        val transactionTypes: TransactionTypes?,
        val classifiedUnitSharedViewModel: ClassifiedListViewModel
    )
}
