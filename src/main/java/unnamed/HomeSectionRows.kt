/*
 * Builds the rows of the home list. ViewHolderBase binds either a data-binding layout through
 * three variable ids or a HomeRowBinding built here, and the concrete bindings inflate a header, a
 * pagination row or code-built vertical layouts. The card adapters bind each Classified to a
 * ClassifiedCardHolder and record the ids of the cards they bind, for view tracking. Analytics
 * helpers turn a row's cards into Firebase item bundles and log view_item_list, while StatTracker
 * builds ad stats and sends them through an AnalyticsHolder created on first use. PaginationState
 * drives the load-more row, and its click listener calls back through the holder.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.ProgressParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.model.HomeSection
import com.zenrinia.library.model.advertising.Ad
import com.zenrinia.library.model.advertising.AdFocus
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import com.zenrinia.library.widget.TrackingView

// The rows of the home screen (HomeSectionAdapter): their bindings, holders and the helpers they
// call. The classifieds rows, the header and the pagination row are laid out from res/layout (the
// classifieds and agency rows are the first commit's HomeSectionBinding, the ad-focus row its RowHomeAdfocusBindingImpl, the around-me row its ItemHomeAroundMeNoLocationBindingImpl,
// the mandate-funnel card its RowHomeMandateFunnelPromotionBindingImpl, the Adims row the written ItemHomeAdimBindingImpl with its ad in HomepageAdBinding);
// the other ad, agency, explore and promotion rows are built in code with only the views their holders use.

/** A binding whose root shows one item. */
interface HomeRowBinding {
    /**
     * The view that ViewHolderBase passes to RecyclerView.ViewHolder; a binding given to
     * ViewHolderBase must be either a ViewDataBinding or this type, or the cast in its constructor
     * throws.
     */
    val root: View
    /**
     * Does nothing by default, so code-built rows that only need their views can leave it out.
     */
    fun bindItem(item: Any?) {}
}

/** A view model that a row's buttons talk to. */
interface RowViewModel<T>

/**
 * A holder that hands its item to its binding: a row built here, or a generated one (the around-me
 * row's ItemHomeAroundMeNoLocationBindingImpl) as its variables section (37), handler (30) and view model (120).
 */
open class ViewHolderBase<T, B : Any>(val binding: B) :
    RecyclerView.ViewHolder(if (binding is ViewDataBinding) binding.root else (binding as HomeRowBinding).root) {
    /**
     * A ViewDataBinding receives the item, handler and view model as variables, and
     * executePendingBindings applies them at once instead of on the next frame; any other binding
     * gets only the item, and the handler and view model are not passed on.
     */
    open fun bind(item: T, handler: Any?, viewModel: RowViewModel<*>?) {
        if (binding is ViewDataBinding) {
            binding.setVariable(37, item)
            binding.setVariable(30, handler)
            binding.setVariable(120, viewModel)
            binding.executePendingBindings()
        } else {
            (binding as HomeRowBinding).bindItem(item)
        }
    }
}

/** The sections loaded so far, and a snapshot of them. */
fun <T : Any> PagedList<T>?.getTotal(): Int = this?.size ?: 0
/**
 * A null list gives null here, while getTotal gives 0 for it.
 */
fun <T : Any> PagedList<T>?.getSnapshot(): List<T>? = this?.snapshot()

class ItemHomeHeaderBinding private constructor(override val root: View) : HomeRowBinding {
    // The !! makes the binding fail at construction if the layout has no headerTitle.
    val headerTitle = root.findViewById<TextView>(R.id.headerTitle)!!

    override fun bindItem(item: Any?) {
        // An item that is not a String clears the title instead of failing, because the safe cast
        // yields null.
        headerTitle.text = item as? String
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemHomeHeaderBinding(inflater.inflate(R.layout.item_home_header, parent, attach))
    }
}

/** Whether the next page is loading, or the text of the error that stopped it. */
class PaginationState(val loading: Boolean, @androidx.annotation.StringRes val messageRes: Int? = null) {
    /**
     * LOADING and DONE are shared instances; resolve builds a finished state with an optional
     * message, so resolve(null) holds the same values as DONE but is a different object.
     */
    companion object {
        @JvmField
        val LOADING = PaginationState(true)

        @JvmField
        val DONE = PaginationState(false)

        fun resolve(@androidx.annotation.StringRes messageRes: Int?) = PaginationState(false, messageRes)
    }
}

/** Called by the pagination row's button. */
fun interface PaginationListener {
    fun onLoadMore()
}

/**
 * item_resultlist_pagination's binding (made by the app's data-binding mapper for the result list): the
 * home's load-more row, and the result list's pagination row.
 */
class ItemResultlistPaginationBinding(component: androidx.databinding.DataBindingComponent?, root: View) :
    DataBindingBase(component, root, 0) {
    val loadMoreButton = root.findViewById<Button>(R.id.loadMoreButton)!!
    /** The result list's name for the button: the retry of a page that failed. */
    val paginationButton: Button get() = loadMoreButton
    /**
     * Looked up with !! like the button, so a layout without these ids fails as soon as the
     * binding is built.
     */
    private val progress = root.findViewById<View>(R.id.pagination_progress)!!
    private val message = root.findViewById<TextView>(R.id.pagination_message)!!

    /** The button shows while nothing is loading. */
    fun setPaginationState(state: PaginationState?) {
        // Only a loading state hides the button; null, DONE and an error state all show it.
        loadMoreButton.visibility = if (state?.loading == true) View.GONE else View.VISIBLE
    }

    /** The result list's row: a progress while a page loads; a failed page's message and its retry. */
    fun setLoadState(state: PaginationState?) {
        // Example traces: LOADING shows the progress and hides the message and the button; resolve
        // with a string resource hides the progress, shows that text and shows the retry button;
        // DONE or null hides all three.
        val error = state?.messageRes
        progress.visibility = if (state?.loading == true) View.VISIBLE else View.GONE
        message.visibility = if (error != null) View.VISIBLE else View.GONE
        error?.let { message.setText(it) }
        // The label is overwritten on every call, so in this row the button always reads as a
        // retry, whatever text the layout gave it.
        loadMoreButton.setText(R.string.results_retry)
        loadMoreButton.visibility = if (error != null) View.VISIBLE else View.GONE
    }

    /**
     * The binding keeps no variables: setVariable refuses every id, nothing is pending, and the
     * views change only through the two setters above.
     */
    override fun executeBindings() {}

    override fun onFieldChange(`object`: Any?, localFieldId: Int, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    companion object {
        /**
         * Passes a null DataBindingComponent, since the binding only finds views by id.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemResultlistPaginationBinding(null, inflater.inflate(R.layout.item_resultlist_pagination, parent, attach))
    }
}

/**
 * Runs the stored action on click; the holder constructors read the holder's listener when the
 * click happens, not when the listener is built, so a listener set on the holder later is still
 * the one called.
 */
class PaginationClickListener(private val action: () -> Unit) : View.OnClickListener {
    constructor(holder: HomeSectionAdapter.PaginationViewHolder) : this({ holder.paginationCallback.onLoadMore() })

    /** The result list's row: its handler retries the page that failed. */
    constructor(holder: ResultListAdapter.PaginationViewHolder) : this({ holder.favouriteHandler.onLoadMore() })

    override fun onClick(v: View?) {
        action()
    }
}

/**
 * One classified card: its title (the project's name, else the property type's label, and the
 * city) and its price: the first commit's PropertyTypeMapper under the rules of
 * ClassifiedCards.getTypeLabel, and ClassifiedSections.buildPriceInfo (a sale shows its price, a
 * rental its monthly rent).
 */
class ClassifiedCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.classifiedTitle)!!
    val price = view.findViewById<TextView>(R.id.classifiedPrice)!!

    fun bind(classified: Classified) {
        val context = itemView.context
        val property = classified.property
        // Takes the first label that exists: a non-empty project name, else the subtype's label,
        // else the listing type's label; for example, a card with no project and a subtype shows
        // the subtype label.
        val type = classified.cluster?.projectInfo?.name?.takeIf { it.isNotEmpty() }
            ?: property?.subtype?.let { context.getString(PropertyTypeMapper.mapPropertyType(it)) }
            ?: property?.type?.let { context.getString(PropertyTypeMapper.mapListingType(it)) }
        // Null parts are dropped before joining, so a card with a label and no locality shows just
        // the label, and a card with neither shows an empty title.
        title.text = listOfNotNull(type, property?.location?.address?.locality).joinToString(" - ")
        // The price text comes from ClassifiedSections.buildPriceInfo, so sale and rental cards
        // share one formatting path.
        price.text = ClassifiedSections.buildPriceInfo(context, classified).getPriceText(context)
    }
}

/** The cards of a classifieds row. */
class SectionListAdapter(private val context: Context, private val imageLoader: Any?) :
    RecyclerView.Adapter<ClassifiedCardHolder>() {
    /**
     * Set by the caller before it notifies the adapter; null shows no cards.
     */
    var classifieds: List<Classified>? = null
    var section: HomeSection? = null

    /** Ids of the cards already reported as seen in this row. */
    val trackedItems = HashSet<Int>()

    override fun getItemCount(): Int = classifieds?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ClassifiedCardHolder(LayoutInflater.from(context).inflate(R.layout.item_home_classified, parent, false))

    override fun onBindViewHolder(holder: ClassifiedCardHolder, position: Int) {
        // When the list is null, the holder is left unbound.
        val classified = classifieds?.get(position) ?: return
        // The id is recorded when a card is bound for display; as a set, it ignores repeats, so
        // scrolling back to a card adds nothing.
        trackedItems.add(classified.id)
        holder.bind(classified)
        // The listener is replaced on every bind, so a recycled holder opens the classified it now
        // shows.
        holder.itemView.setOnClickListener {
            ClassifiedNavigator.openClassifiedFromHome(it, classified, null, section?.sectionType)
        }
    }
}

/** The cards of the agency row. */
class AgencyAdapter(private val imageLoader: Any?, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<ClassifiedCardHolder>() {
    var agency: AgencyInTheSpotlight? = null

    override fun getItemCount(): Int = agency?.classifieds?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ClassifiedCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_classified, parent, false))

    override fun onBindViewHolder(holder: ClassifiedCardHolder, position: Int) {
        val classified = agency?.classifieds?.get(position) ?: return
        // Ids go into the shared AgencyViewTracking set rather than a set per adapter, and these
        // cards get no click listener.
        AgencyViewTracking.trackedIds.add(classified.id)
        holder.bind(classified)
    }
}

/** The agency row cards already reported as seen, for all agency rows. */
object AgencyViewTracking {
    val trackedIds = HashSet<Int>()
}

enum class CardType { FIXED_CARD }

/** The cards of a row as analytics items. */
object TrackingItemMapper {
    /**
     * Each card becomes a bundle with its id as text, the card type's lower-case name as the
     * variant, and its position; for example, the third card gets index 2 and the variant
     * fixed_card.
     */
    fun map(classifieds: List<Classified>, cardType: CardType): ArrayList<Bundle> =
        ArrayList(classifieds.mapIndexed { index, classified ->
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, classified.id.toString())
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, cardType.name.lowercase())
                putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            }
        })
}

class ItemListTracker(private val context: Context) {
    /** Reports an item list as seen (Firebase's view_item_list). */
    fun trackItemList(index: Int, listName: String, items: ArrayList<Bundle>) {
        // Fetches the FirebaseAnalytics instance on each call and attaches the card bundles as a
        // parcelable list under the items parameter.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items)
        })
    }
}

class AnalyticsManager {
    /**
     * Built from MainApplication.appContext on the first getTracker call and reused afterwards.
     */
    private val itemListTracker by lazy { ItemListTracker(com.zenrinia.library.MainApplication.appContext) }
    fun getTracker(): ItemListTracker = itemListTracker
}

object AnalyticsManagerHolder {
    @JvmField
    val LOCK = Any()
    var instance: AnalyticsManager? = null
}

/** Reports a classifieds row as viewed once per section type. */
class SectionTrackingListener(
    private val item: HomeSection,
    private val adapter: HomeSectionAdapter,
    private val view: View
) : TrackingView.Listener {
    override fun onViewTracked() {
        // Nothing is sent here; the section type's text is only added to the adapter's
        // trackingStore.pendingIds.
        adapter.trackingStore.pendingIds.add(item.sectionType.toString())
    }
}

/** What a row's click hands to the screen. */
object SectionHandlers {
    /**
     * ad and sectionType default to null, so a row can pass just its page tracking type.
     */
    class Handler(val pageTrackingType: PageTrackingType, val ad: Ad? = null, val sectionType: SectionType? = null)
}

/** View stats of the home screen's ads, sent through the stats collector. */
object StatTracker {
    /**
     * No ad, or an ad without an id, gives null, which send then ignores; the stat has object type
     * AD and the default subtype.
     */
    fun createStat(ad: Ad?, eventType: Stat.EventType, characteristic: String): Stat? {
        val id = ad?.id ?: return null
        return AnalyticsHolder.buildStat(Stat.Characteristics.ObjectType.AD, id, eventType,
            Stat.Characteristics.EventSubtype.DEFAULT, characteristic)
    }

    fun send(context: Context, stat: Stat?) {
        if (stat == null) return
        // The holder is created on the first send and stored in AnalyticsHolder.instance; it wraps
        // the application context rather than the caller's context.
        val holder = AnalyticsHolder.instance ?: AnalyticsHolder(AnalyticsSender(context.applicationContext)).also {
            AnalyticsHolder.instance = it
        }
        holder.sender.send(stat)
    }
}

/** A row built in code: one vertical layout. */
open class CodeRowBinding(context: Context) : HomeRowBinding {
    /**
     * Every code-built row is a full-width vertical LinearLayout that wraps its height; add
     * appends children in call order.
     */
    override val root: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    var boundSection: HomeSection? = null
        private set

    /**
     * Only stores the section; the row's views are not updated by this call.
     */
    fun setSection(section: HomeSection?) {
        boundSection = section
    }

    /**
     * Returns the view it added, so a subclass can add a view and keep it as a field in one
     * expression, as exploreRecycler does.
     */
    protected fun <V : View> add(view: V): V = view.also { (root as LinearLayout).addView(it) }
}

class ItemHomeAdMaxBinding(context: Context) : CodeRowBinding(context) {
    companion object {
        /**
         * parent and attach are ignored: the row is built from the inflater's context and never
         * attached here, which leaves attachment to the RecyclerView.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = ItemHomeAdMaxBinding(inflater.context)
    }
}

class RowHomeAutoPromotionBinding(context: Context) : CodeRowBinding(context) {
    companion object {
        /**
         * Declared as nullable, but always returns a new binding.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RowHomeAutoPromotionBinding? =
            RowHomeAutoPromotionBinding(inflater.context)
    }
}

class RowHomeExploreBinding(context: Context) : CodeRowBinding(context) {
    /**
     * Added as the layout's only child when the binding is built.
     */
    val exploreRecycler = add(RecyclerView(context))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = RowHomeExploreBinding(inflater.context)
    }
}

/**
 * The around-me button's progress look, the first commit's lambda of kind 1 (its body is nowhere):
 * the progress-button library's default spinner, in the button's text colour.
 */
class ProgressStyle(val style: Int) : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {}
}

/** The around-me button asks the screen for the location settings. */
class AroundMeClickListener(private val viewModel: RowViewModel<*>?) : View.OnClickListener {
    /**
     * Only a HomepageViewModel can make the request; with any other view model, or null, the click
     * does nothing. Setting Unit as the value is the whole request.
     */
    override fun onClick(v: View?) {
        (viewModel as? HomepageViewModel)?.requestLocation?.value = Unit
    }
}
