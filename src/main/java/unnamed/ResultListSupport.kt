/*
 * Helpers, host interfaces and view models used by the search result list. Navigation goes through
 * openFilter and openMap: openMap stores the query and puts the user's location into the
 * activity-scoped SearchActivityViewModel before adding the map fragment, so the map can read both
 * once created. SearchActivityViewModel runs the save-search nudge as states on stateFlow (Hidden,
 * or Visible with an action that moves from Accept through Submitting to Closed or Failed) and
 * emits one-off events, such as opening log-in, on actionFlow. applySort turns sort menu items
 * into the query's sort and desc fields.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Location
import android.util.TypedValue
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrinia.library.MainApplication
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper

// The small pieces the search result list (ResultListFragment) calls, written from its calls.

/** Base of the app's tab screens. */
open class BaseFragment : Fragment()

/** What a screen needs from outside; the result list keeps one, set by its host. */
interface FragmentDependency

/**
 * A host (parent fragment or activity) that hands newly applied search queries to the screens
 * that registered a listener.
 */
interface HostListener {
    fun addListener(listener: (Query) -> Unit)
    fun removeListener(listener: (Query) -> Unit)
}

/** The activity that owns the search query: sort changes, new queries, refreshes. */
interface MainActivityHost {
    /** [itemId] is the checked item of menu_resultlist_sort. */
    fun onSortChanged(itemId: Int)

    /** Applies [query] to the screens that show search results. */
    fun onQueryChanged(query: Query)

    /** Reapplies the current query (pull to refresh, retry). */
    fun onAfterQueryChanged()
}

/** A host that reacts to a result row's menu (favourite, share, ...). */
interface ClassifiedMenuListener

/** The parent fragment, else the activity, when it listens to result rows. */
fun findHostListener(fragment: Fragment): ClassifiedMenuListener? =
    fragment.parentFragment as? ClassifiedMenuListener ?: fragment.activity as? ClassifiedMenuListener

/** Runs [listener] with each value while [owner] is started. */
fun <T> LiveData<T>.bindListener(owner: LifecycleOwner, listener: (T) -> Unit) {
    // LiveData removes this observer itself when owner is destroyed, and redelivers the latest
    // value when owner becomes active again, so listener may run with a value set earlier.
    observe(owner) { listener(it) }
}

/** A count as users read it, with grouping separators: 1234 gives "1.234". */
fun Int.formatToUserRead(): String = PriceFormatter.formatNumber(this, false) ?: toString()

/** The colour of a theme attribute, or black when the theme doesn't set it. */
fun Context.getColorOrDefault(attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return Color.BLACK
    // A non-zero resourceId means the attribute named a colour resource, which ContextCompat
    // resolves; otherwise data already holds the literal ARGB value. A missing attribute gives
    // opaque black, unlike resolveColorAttr's 0.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** The preferences the app stores its state in (SharedPreferencesHelper's). */
fun Context.preferencesFor(): SharedPreferences = SharedPreferencesHelper.sharedPref

private const val SEARCH_ACTIVITY = "com.zenrinia.immoweb.features.search.SearchActivity"

/**
 * Opens the search criteria screen on [query]. The shown screen of [fragmentManager] gets the
 * edited query back as a result of request 42 under "ARG_QUERY".
 */
@Suppress("DEPRECATION")
fun Context.openFilter(query: Query?, fragmentManager: FragmentManager) {
    val intent = Intent().setClassName(this, SEARCH_ACTIVITY)
    if (query != null) intent.putExtra("ARG_QUERY", query)
    val host = fragmentManager.primaryNavigationFragment
    // With a primary navigation fragment, the result comes back to that fragment's
    // onActivityResult under request 42; without one, the activity is started from the context and
    // no fragment gets a result.
    if (host != null) host.startActivityForResult(intent, 42) else startActivity(intent)
}

/**
 * Opens the results of [query] on a map around [userLocation]: the query is stored (the map reads
 * the stored query), and ResultMapFragment is shown over the shown screen of [fragmentManager],
 * in its container, until the map closes (closeMap).
 */
fun Context.openMap(query: Query, userLocation: Location?, fragmentManager: FragmentManager) {
    SharedPreferencesHelper.saveQuery(query)
    // Without a primary navigation fragment, the last visible fragment becomes the host; with
    // neither, the map goes into android.R.id.content and nothing is hidden.
    val host = fragmentManager.primaryNavigationFragment ?: fragmentManager.fragments.lastOrNull { it.isVisible }
    (host?.activity as? androidx.fragment.app.FragmentActivity)?.let {
        // ViewModelProvider keyed on the activity returns the same instance to any fragment of
        // that activity, so the location is in place before the map starts; with no host activity,
        // the location is left as it was.
        androidx.lifecycle.ViewModelProvider(it)[SearchActivityViewModel::class.java].userLocation.value = userLocation
    }
    val transaction = fragmentManager.beginTransaction()
    // The host is hidden rather than removed, so its view and state survive while the map is
    // shown; closeMap shows the primary navigation fragment again.
    if (host != null) transaction.hide(host)
    // A fragment's id is its container's id when it was added to one, so the map goes into the
    // host's container.
    transaction.add(host?.id ?: android.R.id.content, com.zenrinia.immoweb.fragment.ResultMapFragment())
        .commit()
}

/** Plays an animation backwards: animating alpha to 0 with it fades a view in. */
class FadeInterpolator : Interpolator {
    /**
     * Example: for an alpha animation from 1 to 0, input 0 gives 1 and so alpha 0, and input 1
     * gives 0 and so alpha 1, so the view appears.
     */
    override fun getInterpolation(input: Float): Float = 1f - input
}

/** A load's [status], with the [error] that stopped it. */
class SearchLoadState(val status: LoadStatus, val error: Throwable? = null)

/** A page's view tracker, sent each time the page shows again. */
fun interface PageTracker {
    fun track()
}

class PageInfo(val tracker: PageTracker?)

/**
 * Search data shared by the screens of the activity: where the user is, and the save-search nudge that the activity
 * shows (SsaNudgeHostCollector) when a search comes back (SearchNudgePolicy).
 */
class SearchActivityViewModel : ViewModel() {
    val userLocation = MutableLiveData<Location?>()

    val nudgePolicy: SearchNudgePolicy by lazy { createNudgePolicy(MainApplication.appContext) }
    private val nudgeState = MutableStateFlow<NudgeState>(NudgeState.Hidden)
    val stateFlow: StateFlow<NudgeState> = nudgeState
    /**
     * With no replay and one buffer slot, tryEmit succeeds while a collector keeps up; with no
     * collector the event is dropped, so an Open emitted while nothing collects actionFlow is
     * lost.
     */
    private val actions = MutableSharedFlow<NudgeActionEvent>(extraBufferCapacity = 1)
    val actionFlow: SharedFlow<NudgeActionEvent> = actions

    fun onSearchRan(query: Query) {
        viewModelScope.launch {
            // A null nudge leaves the current state untouched; the coroutine is cancelled along
            // with the view model.
            val nudge = handleSearchRan(query) ?: return@launch
            nudgeState.value = NudgeState.Visible(nudge, NudgeState.NudgeAction.Accept(isLoggedIn()))
        }
    }

    /** The nudge's primary button: signed out it opens log-in, signed in it saves the search. */
    fun onAccepted() {
        val visible = nudgeState.value as? NudgeState.Visible ?: return
        if (!isLoggedIn()) {
            actions.tryEmit(NudgeActionEvent.Open)
            return
        }
        nudgeState.value = visible.copy(action = NudgeState.NudgeAction.Submitting)
        viewModelScope.launch {
            val saved = saveNudgeSearch(visible.nudge.query)
            // Built from the nudge captured before the save and written over whatever the state
            // became meanwhile; a failed save stays Visible with the Failed action.
            nudgeState.value = visible.copy(
                action = if (saved) NudgeState.NudgeAction.Closed else NudgeState.NudgeAction.Failed
            )
        }
    }

    /** A declined nudge rests (the cool-down SearchNudgePolicy reads). */
    fun onDismissed() {
        // The decline is recorded under the key ssa_nudge before hiding, so the policy's cool-down
        // starts now.
        nudgePolicy.declineNudgeScheduler.cooldownTracker.recordDecline("ssa_nudge")
        nudgeState.value = NudgeState.Hidden
    }

    fun onClosed() {
        // Hides without recording a decline, so no cool-down follows.
        nudgeState.value = NudgeState.Hidden
    }
}

/** Search events shared by the screens of the activity (a query was saved, changed, ...). */
class SearchResultViewModel : ViewModel() {
    val events = MutableLiveData<Any?>()
}

/** The classified API client, built on this component's HTTP client (ApiClientProvider). */
fun NetworkComponent.createNetworkClient(): ClassifiedApi = ApiClientProvider(1).invoke() as ClassifiedApi

/** Sets the sort of a menu_resultlist_sort item on the query (the result list's and the agency list's sort menus). */
fun Query.applySort(itemId: Int) {
    // sort holds an ascending key and desc a descending one, and each branch clears the other, so
    // at most one is set; relevance clears both. An item id not listed leaves the query unchanged.
    // Example: item_sort_price_asc gives sort PRICE and desc null.
    when (itemId) {
        R.id.item_sort_relevance -> { sort = null; desc = null }
        R.id.item_sort_newest -> { sort = null; desc = SortOption.PUBLICATION_DATE }
        R.id.item_sort_price_desc -> { sort = null; desc = SortOption.PRICE }
        R.id.item_sort_price_asc -> { sort = SortOption.PRICE; desc = null }
        R.id.item_sort_postalcode -> { sort = SortOption.POSTAL_CODE; desc = null }
    }
}
