/*
 * Wires the standard detail page's LiveData to its views and actions through small listener and
 * observer classes, each holding the handler it reads from. Observers take values from the
 * handler's view model and lead sender. They push them into the binding, the carousel, dialogs,
 * snackbars and the share sheet, reading the binding through null checks so a destroyed view is
 * skipped. Clicks go through the save controller or the view model, and lead results come back as
 * save-search states or error messages. A few extensions serve the lead flow: saving a similar
 * search, filling the request form from the user, and tracking a contact.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.savedstate.serialization.decodeFromSavedState
import com.google.android.material.snackbar.Snackbar
import com.zenrinia.feature.classified.data.model.Address
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Cluster
import com.zenrinia.feature.classified.data.model.GeoPoint
import com.zenrinia.feature.classified.data.model.Item
import com.zenrinia.classifieddetail.fragment.ClassifiedDetailAppChooserReceiver
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.geojson.Shape
import com.zenrinia.library.widget.TrackingView
import unnamed.ClassifiedDetailViewModel.Detail.ShareEvent
import unnamed.LeadSender.SaveSearchState

// The listeners, observers and helpers that ClassifiedDetailHandler (the standard detail page)
// names and that exist nowhere else, written from its calls.

/** LiveData observed for the view's lifetime (the delegates' three observation helpers). */
fun <T> LiveData<T>.bindListener1(owner: LifecycleOwner, consumer: (T) -> kotlin.Unit) = observe(owner) { consumer(it) }

/**
 * Identical to bindListener1: all three forward every emitted value to the consumer while the
 * owner is at least started.
 */
fun <T> LiveData<T>.bindListener2(owner: LifecycleOwner, consumer: (T) -> kotlin.Unit) = observe(owner) { consumer(it) }

fun <T> LiveData<T>.bindListener3(owner: LifecycleOwner, consumer: (T) -> kotlin.Unit) = observe(owner) { consumer(it) }

/** The save toggle (the menu's action view, type 0, or the page's own button): saves or unsaves the shown classified. */
class DetailSaveClickListener(private val handler: ClassifiedDetailHandler, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A click before the classified has loaded is ignored.
        val classified = handler.viewModel.selectedClassified.value ?: return
        handler.saveController.toggleSaved(view, classified, PageTrackingType.PROPERTY_DETAIL, view.context, true) { null }
    }
}

/** The page's save button: the same toggle as the menu's. */
class FavoriteButtonListener(handler: ClassifiedDetailHandler) : View.OnClickListener by DetailSaveClickListener(handler, 1)

/** The page's share button: the view model builds the share text. */
class ShareButtonListener(private val handler: ClassifiedDetailHandler) : View.OnClickListener {
    /**
     * The view's context is passed so the share text can be built with its resources.
     */
    override fun onClick(view: View) = handler.viewModel.shareClassified(view.context)
}

/** Where the page's buttons get their click listeners. */
object ViewSupport {
    val listenerRegistry = ListenerRegistry()

    class ListenerRegistry {
        // register only sets the click listener, so registering again on the same view replaces
        // the earlier listener.
        fun register(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)
    }
}

/** Opens a point in the device's map application (an address opens through ClassifiedCards.openAddressInMaps). */
object MapLauncher {
    /**
     * The geo URI both centres the map on the point and drops a pin there; for example, 50.85 and
     * 4.35 give geo:50.85,4.35?q=50.85,4.35.
     */
    fun openMap(context: Context, geoPoint: GeoPoint) =
        startMap(context, "geo:${geoPoint.latitude},${geoPoint.longitude}?q=${geoPoint.latitude},${geoPoint.longitude}")

    private fun startMap(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // When no installed app handles the URI, nothing starts, instead of an
        // ActivityNotFoundException being thrown.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}

/**
 * The premium page's picture carousel: the classified's pictures, each bound by item_classified_picture's ItemClassifiedPictureBindingImpl
 * (its picture, description and gallery tap). The standard page's is the first commit's PicturesAdapter, typed to its handler.
 */
class PictureAdapter(
    private val viewModel: ClassifiedDetailViewModel.Detail, private val fragment: Fragment, private val layoutId: Int
) : RecyclerView.Adapter<PictureAdapter.Holder>() {
    /**
     * This constructor lets the premium page reuse the adapter by unpacking the presenter's view
     * model and fragment.
     */
    constructor(presenter: ClassifiedDetailPresenter, layoutId: Int) : this(presenter.viewModel, presenter.fragment, layoutId)

    private var items: List<Item> = emptyList()

    class Holder(val binding: ItemClassifiedPictureBindingImpl) : RecyclerView.ViewHolder(binding.root)

    fun submit(classified: Classified) {
        // A classified without media or pictures yields an empty list, and the whole list is
        // redrawn on every submit.
        items = classified.media?.pictures?.items.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ItemClassifiedPictureBindingImpl>(LayoutInflater.from(parent.context), layoutId, parent, false)
        // Each row's binding follows the fragment's view lifecycle, so its LiveData bindings stop
        // when the view is destroyed.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Both variables are set by id and then executed at once, so a recycled holder shows its
        // new picture before it is drawn, not the previous one.
        holder.binding.setVariable(37, items[position])
        holder.binding.setVariable(120, viewModel)
        holder.binding.executePendingBindings()
    }
}

/** The carousel's snapped picture becomes the view model's position once scrolling stops. */
class PictureScrollListener(private val viewModel: ClassifiedDetailViewModel.Detail, private val snapHelper: SnapHelper) :
    RecyclerView.OnScrollListener() {
    constructor(handler: ClassifiedDetailHandler, snapHelper: SnapHelper) : this(handler.viewModel, snapHelper)
    constructor(presenter: ClassifiedDetailPresenter, snapHelper: SnapHelper) : this(presenter.viewModel, snapHelper)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The guard keeps an empty carousel away from the view model; the elvis binds tighter than
        // the comparison, so this reads as (itemCount ?: 0) > 0.
        if (recyclerView.adapter?.itemCount ?: 0 > 0) {
            viewModel.onRecyclerScrolled(recyclerView.layoutManager, snapHelper, newState)
        }
    }
}

/** Hands the touches of a view to the gesture detector. */
class GestureTouchListener(private val gestureHelper: GestureHelper) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning true consumes every event, so the view's own onTouchEvent is skipped; the
        // explicit performClick on ACTION_UP still fires the click listener and the accessibility
        // click.
        gestureHelper.detector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) view.performClick()
        return true
    }
}

/** Once the tracked section is seen, the project's units (or standard units) are offered. */
class ClusterSelectListener(private val handler: ClassifiedDetailHandler, private val view: TrackingView) : TrackingView.Listener {
    override fun onViewTracked() {
        // With no classified loaded when the tracking view reports, nothing happens.
        handler.viewModel.selectedClassified.value?.let { handler.viewModel.updateClusterFlags(it) }
    }
}

/** Run once the page is laid out (type 1): the detail banner of the ad server's middle slot. */
class ViewPostAction(private val type: Int, private val handler: ClassifiedDetailHandler, private val view: View) : Runnable {
    override fun run() {
        val fragment = handler.fragment
        val classified = handler.viewModel.selectedClassified.value ?: return
        // Both the classified and the ad container must still exist when the post runs, since the
        // page may have been torn down in the meantime.
        val container = handler.binding?.adContainer ?: return
        AdvertisementHelper.initAdManager(ApplicationContextHolder.getAppContext() as Application)
        // The observation follows the view lifecycle, so a banner that arrives after the view is
        // destroyed is not added.
        AdvertisementHelper.fetchAdvertisements(AdvertisementHelper.getBannerSlots(), AdSlotType.DETAIL, classified.housing())
            .observe(fragment.viewLifecycleOwner) { resource ->
                val advertisements = resource.data ?: return@observe
                AdvertisementHelper.storeAdvertisements(advertisements, AdSlotType.DETAIL)
                @Suppress("UNCHECKED_CAST")
                val attributes = AdvertisementHelper.classifiedAttributes(classified) as LinkedHashMap<String, String>
                // The banner goes in at index 0, ahead of any child already in the container; a
                // null view adds nothing.
                AdvertisementHelper.createBannerView(
                    attributes, AdvertisementHelper.getMiddleBannerSlot(), AdSlotType.DETAIL, fragment.requireContext(), fragment
                )?.let { container.addView(it, 0) }
            }
    }
}

/** The selected classified: handed to the graph's other screens, its pictures, save state and project. */
class ClassifiedObserver(private val type: Int, private val handler: ClassifiedDetailHandler, private val view: View) :
        (Classified?) -> kotlin.Unit {
    override fun invoke(classified: Classified?) {
        // A null classified is ignored rather than clearing the screens.
        classified ?: return
        handler.detailsHolder.classified.value = classified
        handler.viewModel.classifiedLive.value = classified
        // The lead sender's classified, as the premium page's ClassifiedConsumer sets it: the similar search is built from it.
        handler.leadSender.setClassified(classified)
        // The carousel adapter is only notified here; the favorite button follows the bookmark
        // flag, and a missing userInfo counts as not saved.
        handler.binding?.picturesRecyclerView?.adapter?.notifyDataSetChanged()
        handler.binding?.stickyButtonsLayout?.favoriteButton?.isChecked = classified.userInfo?.isBookmarked == true
        // Customers without an id are dropped before the list goes to the related load.
        val customerIds = classified.customers?.mapNotNull { it.getCustomerId() }.orEmpty()
        // Related classifieds load once: a non-null relatedClassifieds value stops a reload when
        // the same classified is emitted again.
        if (ClassifiedDetailViewModel.Detail.hasFeaturedCustomer(classified) && handler.viewModel.relatedClassifieds.value == null) {
            handler.viewModel.loadRelatedClassifieds(ArrayList(customerIds), classified.transaction?.type)
        }
    }
}

/** A load by id: the loader while it runs, the error text when it fails. */
class ClassifiedIdObserver(private val handler: ClassifiedDetailHandler) : (Resource<Classified>) -> kotlin.Unit {
    override fun invoke(resource: Resource<Classified>) {
        // Loading and error both come from one status, so a success clears both; ERROR, for
        // example, gives isLoading false and the load error text.
        handler.detailViewModel.isLoading.value = resource.status == LoadStatus.LOADING
        handler.detailViewModel.errorMessage.value =
            if (resource.status == LoadStatus.ERROR) handler.fragment.getString(R.string.detail_load_error) else null
    }
}

/** The address's locality outline for the map screen, as the classified's own (the first commit's ShapeMapUpdater). */
class AddressMapObserver(private val handler: ClassifiedDetailHandler) : (Resource<Shape>) -> kotlin.Unit by ShapeMapUpdater(handler)

/** The carousel follows the view model's picture position. */
class PositionObserver(private val handler: ClassifiedDetailHandler) : (Int) -> kotlin.Unit {
    override fun invoke(position: Int) {
        // scrollToPosition jumps to the picture without animation.
        handler.binding?.picturesRecyclerView?.scrollToPosition(position)
    }
}

/** The gallery's picture position, kept by the activity's state store, shown again in the carousel. */
class StatisticsObserver(private val handler: ClassifiedDetailHandler) : (Int) -> kotlin.Unit by PositionObserver(handler)

/** Whether the classified has a link to share: the share button follows it, and the menu item through the first commit's ActionDispatcher (kind 1). */
class AddressObserver(private val handler: ClassifiedDetailHandler) : (Boolean?) -> kotlin.Unit {
    override fun invoke(shareable: Boolean?) {
        // Only an explicit false hides sharing; null, as before the flag is known, counts as
        // shareable.
        val visible = shareable != false
        ActionDispatcher(handler, 1).transform(visible)
        // GONE takes the button out of the layout, so the sticky bar closes up without a gap.
        handler.binding?.stickyButtonsLayout?.shareButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/** The pictures fade in again when scrolled back into view ... */
class ImageVisibleObserver(private val handler: ClassifiedDetailHandler) : (Boolean) -> kotlin.Unit {
    override fun invoke(visible: Boolean) {
        val pictures = handler.binding?.picturesRecyclerView ?: return
        pictures.startAnimation(handler.viewModel.fadeOutAnimation)
        pictures.visibility = View.VISIBLE
    }
}

/** ... and fade out once scrolled past (type 1). */
class ScrollEndObserver(private val handler: ClassifiedDetailHandler, private val type: Int) : (Boolean) -> kotlin.Unit {
    override fun invoke(ended: Boolean) {
        val pictures = handler.binding?.picturesRecyclerView ?: return
        pictures.startAnimation(handler.viewModel.fadeInAnimation)
        // INVISIBLE keeps the carousel's space, so the content below it does not jump.
        pictures.visibility = View.INVISIBLE
    }
}

/** A contact request: the request-info form, asking for the leaflet as the page's contact button does. */
class ContactObserver(private val handler: ClassifiedDetailHandler, private val type: Int) : (Boolean) -> kotlin.Unit {
    override fun invoke(contact: Boolean) {
        // Only true acts, by simulating a click on the leaflet button so that button's own
        // listener runs.
        if (contact) handler.binding?.leafletButton?.performClick()
    }
}

/**
 * The share text the view model built, handed to the system's share sheet; the event's classified is kept as the current one
 * and the sheet reports the chosen app to the first commit's ClassifiedDetailAppChooserReceiver, which tracks it.
 */
class ShareObserver(private val handler: ClassifiedDetailHandler, private val type: Int) : (ShareEvent) -> kotlin.Unit {
    override fun invoke(event: ShareEvent) = share(handler.fragment, event)

    companion object {
        /** The share sheet from [fragment], as the standard page opens it (the premium page's PhoneCallHandler too). */
        fun share(fragment: Fragment, event: ShareEvent) {
            val context = fragment.requireContext()
            // The classified is saved before the chooser opens, so it is already stored when the
            // sheet's callback fires.
            SharedPreferencesHelper.saveCurrentClassified(event.classified)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for every share,
            // and FLAG_MUTABLE lets the system add the chosen component to it.
            val chosen = PendingIntent.getBroadcast(context, 0, Intent(context, ClassifiedDetailAppChooserReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            // A null title leaves the system chooser's default heading.
            fragment.startActivity(Intent.createChooser(event.intent, null, chosen.intentSender))
        }
    }
}

/** A project's standard units: their rows (item_classifiedstandartunit_row's generated ClassifiedStandardUnitBinding) are out, so nothing is shown. */
class ClusterSelectObserver(handler: ClassifiedDetailHandler) : (Boolean) -> kotlin.Unit {
    override fun invoke(show: Boolean) = kotlin.Unit
}

/** The project's cluster: its units list section is shown when it has units. */
class ClusterStateObserver(private val handler: ClassifiedDetailHandler, private val type: Int) : (Cluster?) -> kotlin.Unit {
    override fun invoke(cluster: Cluster?) {
        // A null cluster or an empty unit list hides the list, and any unit shows it.
        handler.binding?.projectInfoLayout?.recyclerView?.visibility = if (cluster?.units.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** The insurance quote's link, opened in the browser. */
class QuoteUrlObserver(private val handler: ClassifiedDetailHandler, private val type: Int) : (String) -> kotlin.Unit {
    override fun invoke(url: String) {
        handler.fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/** No quote could be made: the fallback text in the insurance section. */
class QuoteErrorObserver(private val handler: ClassifiedDetailHandler, private val type: Int) : (SpannableStringBuilder) -> kotlin.Unit {
    override fun invoke(text: SpannableStringBuilder) {
        handler.binding?.insuranceQuoteLayout?.textView?.text = text
    }
}

/** After a lead: the offer to save a similar search, and what became of the saving. */
class LeadStateObserver(private val handler: ClassifiedDetailHandler) : (SaveSearchState) -> kotlin.Unit {
    override fun invoke(state: SaveSearchState) = SaveSearchOffer.show(handler.fragment, handler.leadSender, state)
}

object SaveSearchOffer {
    fun show(fragment: Fragment, leadSender: LeadSender, state: SaveSearchState) {
        // Without a view, as after onDestroyView, no dialog or snackbar is shown.
        val view = fragment.view ?: return
        // NotRequested asks first and, on confirmation, passes its stored e-mail and names to
        // requestSaveSearch with the flag true; Saved and LimitReached only report in a long
        // snackbar.
        when (state) {
            is SaveSearchState.NotRequested -> AlertDialog.Builder(view.context)
                .setMessage(R.string.detail_similar_search_offer)
                .setPositiveButton(R.string.detail_similar_search_save) { _, _ ->
                    leadSender.requestSaveSearch(state.email, state.firstName, state.lastName, true)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            SaveSearchState.Saved -> Snackbar.make(view, R.string.detail_similar_search_saved, Snackbar.LENGTH_LONG).show()
            is SaveSearchState.LimitReached -> Snackbar.make(view, R.string.detail_similar_search_limit, Snackbar.LENGTH_LONG).show()
        }
    }
}

/** A lead error: its title and message in a dialog. */
class SendEventObserver(private val handler: ClassifiedDetailHandler, private val type: Int) : (LeadSender.ErrorMessage) -> kotlin.Unit {
    override fun invoke(error: LeadSender.ErrorMessage) {
        // A fragment detached from its context skips the dialog.
        val context = handler.fragment.context ?: return
        // Title and message arrive as resource ids, and the dialog offers only OK, which does
        // nothing beyond closing it.
        AlertDialog.Builder(context).setTitle(error.titleRes).setMessage(error.messageRes)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}

/** The request-info form's result ("requestInfoSaveSearchResult"), handed to the page once the form closes. */
object RequestInfoResultListener {
    fun register(fragment: Fragment, callback: (RequestInfoResult) -> kotlin.Unit) {
        // The key must match the one the form sets its result under, and the bundle is decoded
        // with RequestInfoResult's serializer, so both sides must agree on that class.
        fragment.setFragmentResultListener("requestInfoSaveSearchResult") { _, bundle ->
            callback(decodeFromSavedState(RequestInfoResult.serializer(), bundle))
        }
    }
}

// The pieces LeadSender calls that exist nowhere else.

/** The similar search after a lead, saved among the user's saved searches (its query inferred from the classified). */
fun com.zenrinia.library.repository.UserRepository.saveSearch(
    trigger: LeadSender.SaveSearchTrigger, query: com.zenrinia.feature.search.criteria.data.model.Query?
): LiveData<Resource<com.zenrinia.library.model.SaveSearchResponse>> =
    LiveDataMerger.map(saveSearch(null, com.zenrinia.library.model.SavedSearch(params = query))) { resource: Resource<Void> ->
        val loggedIn = FavoriteIds.isLoggedIn
        // Only a success carries a response: SUCCESS with the signed-in flag and its negation, so
        // a guest gets false then true; any other status keeps its error and info but has no
        // response.
        Resource(
            resource.status,
            if (resource.status == LoadStatus.SUCCESS) com.zenrinia.library.model.SaveSearchResponse(
                com.zenrinia.library.model.SaveSearchResponse.Status2.SUCCESS, loggedIn, !loggedIn
            ) else null,
            resource.error, resource.info
        )
    }

/** The request-info form's details taken from the signed-in user. */
object CustomerInfoMapper {
    fun fillFromUser(user: com.zenrinia.library.model.NewUser, info: com.zenrinia.library.model.RequestCustomerInfo) {
        // Each field is overwritten even when the user's value is null; the phone is the user's
        // first number, or null when there is none.
        info.firstName = user.firstName
        info.lastName = user.lastName
        info.from = user.email
        info.phone = user.phoneNumbers?.firstOrNull()?.number
    }
}

/** The form's message: the standard request when the user has written none. */
object RequestInfoMessages {
    fun buildMessage(context: Context, info: com.zenrinia.library.model.RequestCustomerInfo) {
        // A null or empty message both get the standard text, and any text the user wrote is kept.
        if (info.message.isNullOrEmpty()) info.message = context.getString(R.string.leads_request_info)
    }
}

/** A contact of the classified's advertiser, as an analytics event. */
fun AnalyticsTracker.trackContact(classified: Classified?, action: String?) =
    logEvent(android.os.Bundle().apply {
        // The id is sent as a string, or as null when the classified or its id is missing; the
        // event is logged under the name contact.
        putString("classified_id", classified?.id?.toString())
        putString("action", action)
    }, "contact")

/** The text on the clipboard (the advertiser's address copied from the form). */
fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    // The same text serves as both the clip's label and its content, and it replaces whatever the
    // primary clip held.
    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text))
}
