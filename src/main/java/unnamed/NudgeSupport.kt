/*
 * Supplies the pieces of the save-search nudge. createNudgePolicy wires one RemoteConfig into two
 * schedulers, one for search activity backed by the nudge database and one for declines backed by
 * preferences, plus a checker over a process-wide saved-search cache. A search qualifies when the
 * dao reports an earlier run of one of its dimensions at least the qualifying gap ago. Each
 * decline starts a cooldown that lengthens after enough declines. showNudge renders content into a
 * bottom sheet, and saveNudgeSearch saves the query on the main thread and waits for the
 * repository's final status.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.fragment.SavedContainerFragment
import com.zenrinia.library.MainApplication
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiClients
import di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Written from the calls of the first commit's save-search nudge (SearchNudgePolicy, SsaNudgeHostCollector,
// SearchRanCoroutine, NudgeEventDao): what they use and the tree holds nowhere. The nudge's host is MainActivity,
// whose view model is SearchActivityViewModel.

/** The nudge's way to log-in (ClassifiedNavigator.navigator): the log-in screen's intent. */
val ClassifiedNavigator.navigator: NavigatorDelegate get() = navigatorDelegate

/**
 * The receiver and fromProfile are ignored; the intent always targets AuthenticationActivity.
 */
fun NavigatorDelegate.createIntent(context: Context, fromProfile: Boolean): Intent =
    Intent(context, AuthenticationActivity::class.java)

/**
 * One cache for the process, so every policy built by createNudgePolicy sees the same loaded
 * searches.
 */
private val savedSearchCache = SavedSearchCache()

/** The nudge's policy over the nudge database, the "ssa_nudge" declines and the user's saved searches. */
fun createNudgePolicy(context: Context): SearchNudgePolicy {
    // One config instance is shared by both schedulers and the policy, so all of them read the
    // same unit and values.
    val config = RemoteConfig()
    return SearchNudgePolicy(
        config,
        SearchNudgeScheduler(SearchActivityTracker(NudgeDatabase.get(context).nudgeEventDao()), config),
        DeclineNudgeScheduler(CooldownTracker(context), config),
        SavedSearchChecker(savedSearchCache),
    )
}

/** The remote settings the nudge reads; durations in hours unless ssa_nudge_force_android_time_unit names a unit (as NudgeConfig reads it). */
class RemoteConfig(val source: Any = FirebaseRemoteConfig.getInstance()) {
    /**
     * The unit is read on every call: "minutes" becomes MINUTES after trimming and upper-casing,
     * while an unknown name makes valueOf throw and gives HOURS.
     */
    fun durationUnit(): DurationUnit = runCatching {
        DurationUnit.valueOf((source as FirebaseRemoteConfig).getString("ssa_nudge_force_android_time_unit").trim().uppercase())
    }.getOrNull() ?: DurationUnit.HOURS

    /** The duration set under [key]; [default] when it is unset, zero or negative. */
    fun getDuration(default: Long, key: String): Duration =
        ((source as FirebaseRemoteConfig).getLong(key).takeIf { it > 0 } ?: default).toDuration(durationUnit())
}

/** Nudges come once a search comes back after [qualifyingGap], within [window] of its first run. */
class SearchWindow(val window: Duration, val qualifyingGap: Duration)

enum class NudgeOutcome { Qualified, NotQualified }

/** The searches' dimensions, kept as events in the nudge database. */
class SearchActivityTracker(private val dao: RecordDao) {
    suspend fun evaluate(bucket: String, dimensions: Set<EventKey>, window: SearchWindow): NudgeOutcome {
        // An empty set returns before any database work, so nothing is pruned or recorded.
        if (dimensions.isEmpty()) return NudgeOutcome.NotQualified
        val now = System.currentTimeMillis()
        // Events older than the window are forgotten first.
        dao.insertRecord(bucket, now - window.window.inWholeMilliseconds)
        val keys = ArrayList(dimensions.map { it.value })
        // Read before this run's events are inserted, so the current search cannot count as its
        // own earlier run.
        val firstRun = dao.updateRecords(bucket, keys)
        dao.insertRecords(ArrayList(keys.map { NudgeEventEntity(bucket, it, now) }))
        // With a 24-hour gap, an earlier run 30 hours ago qualifies and one 10 hours ago does not;
        // with no earlier run, the search never qualifies.
        return if (firstRun != null && now - firstRun >= window.qualifyingGap.inWholeMilliseconds) NudgeOutcome.Qualified
        else NudgeOutcome.NotQualified
    }
}

class SearchNudgeScheduler(val activityTracker: SearchActivityTracker, val remoteConfig: RemoteConfig)

/** After a decline the nudge rests [baseCooldown], or [escalatedCooldown] from [escalationThreshold] declines on. */
class CooldownPolicy(val baseCooldown: Duration, val escalatedCooldown: Duration, val escalationThreshold: Int)

/** The nudge's declines (the snooze), stored in the "ssa_nudge" preferences. */
class CooldownTracker(context: Context) {
    private val preferences = context.getSharedPreferences("ssa_nudge", Context.MODE_PRIVATE)

    fun isCoolingDown(bucket: String, policy: CooldownPolicy): Boolean {
        // Counts are kept per bucket under "<bucket>_declines", so each bucket cools down on its
        // own.
        val declines = preferences.getInt("${bucket}_declines", 0)
        if (declines == 0) return false
        // With a threshold of 3, the first two declines rest for baseCooldown, and from the third
        // on they rest for escalatedCooldown.
        val cooldown = if (declines >= policy.escalationThreshold) policy.escalatedCooldown else policy.baseCooldown
        // A missing timestamp reads as 0, placing the decline far in the past, so no cooldown
        // applies.
        return System.currentTimeMillis() - preferences.getLong("${bucket}_declined_at", 0L) < cooldown.inWholeMilliseconds
    }

    fun recordDecline(bucket: String) {
        // The count only grows here; nothing in this class resets it.
        preferences.edit()
            .putInt("${bucket}_declines", preferences.getInt("${bucket}_declines", 0) + 1)
            .putLong("${bucket}_declined_at", System.currentTimeMillis())
            .apply()
    }
}

class DeclineNudgeScheduler(val cooldownTracker: CooldownTracker, val remoteConfig: RemoteConfig)

/** The signed-in user's saved searches, as last loaded. */
class SavedSearchCache {
    /** Signed in, the user's key ("me", the API's name for the user). */
    val currentUserId = java.util.function.Supplier { if (isLoggedIn()) "me" else null }
    private val cache = HashMap<String, List<SavedSearch>>()

    /**
     * Null until store has run for that user.
     */
    fun cachedSavedSearches(userId: String): List<SavedSearch>? = cache[userId]

    fun store(userId: String, searches: List<SavedSearch>) {
        cache[userId] = searches
    }
}

class SavedSearchChecker(val repository: SavedSearchCache) {
    suspend fun loadSavedSearches() {
        // When signed out, no request is sent and the cache keeps what it had.
        val userId = repository.currentUserId.get() ?: return
        val response = withContext(Dispatchers.Main) { ApiClients.userService().getSavedSearches().await() }
        // A response without a body leaves the earlier list in place.
        response.body?.let { repository.store(userId, it) }
    }
}

enum class SavedSearchMatch { Matched, NotMatched, Undetermined }

object SavedSearchMatcher {
    /**
     * A saved search matches only when its params equal the query, so any differing criterion
     * makes the query a new search.
     */
    fun matches(query: Query, savedSearches: List<SavedSearch>): Boolean = savedSearches.any { it.params == query }
}

/** Work that outlives a screen. */
object ApplicationScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)

enum class TriggerType { ADD_FAVORITE_FROM_SEARCH, ADD_FAVORITE_INFERRED, MULTIPLE_SEARCH_RUN, MANUAL }

/** A nudge to offer: the [query] to save, how it is worded ([mode]) and what brought it ([triggerType]). */
data class DeclineNudgeResult(val query: Query, val mode: SearchMode, val triggerType: TriggerType)

/** The location part of a dimension key: the id as the query holds it. */
fun locationCode(id: String?): String = id.orEmpty().trim()

/** The nudge's state as MainActivity shows it. */
sealed class NudgeState {
    data class Visible(val nudge: DeclineNudgeResult, val action: NudgeAction) : NudgeState()
    object Hidden : NudgeState()

    sealed class NudgeAction {
        data class Accept(val isSignedIn: Boolean) : NudgeAction()
        object Closed : NudgeAction()
        object AlreadySaved : NudgeAction()
        object LimitReached : NudgeAction()
        object Failed : NudgeAction()
        object Submitting : NudgeAction()
    }
}

enum class NudgeActionEvent { Open }

/**
 * A mutable box that lets showNudge replace the dialog its caller holds.
 */
class ValueRef<T>(var value: T)

/** Opens the saved searches (the Saves tab) from the limit-reached nudge. */
class ManageSearchesAction(private val owner: MainActivity, private val state: NudgeState) : () -> Unit {
    override fun invoke() = owner.openSavedContainer(SavedContainerFragment.SavedView.SEARCHES)
}

class CombinedClick(private val first: () -> Unit, private val second: () -> Unit) : () -> Unit {
    /**
     * first always runs before second; if first throws, second does not run.
     */
    override fun invoke() {
        first()
        second()
    }
}

class NudgeBinding(val primaryButton: MaterialButton)

/** A shown nudge: its bottom sheet and the sheet's views. */
class NudgeDialog(@JvmField val dialog: Dialog, val binding: NudgeBinding)

/** Shows [content] in a new bottom sheet (bottomsheet_save_search), in place of the one [nudgeRef] holds. */
fun showNudge(nudgeRef: ValueRef<NudgeDialog?>, owner: MainActivity, content: SaveSearchContent) {
    /**
     * dismiss, unlike cancel, does not fire the old sheet's cancel listener, so replacing a nudge
     * reports no onCancel.
     */
    nudgeRef.value?.dialog?.dismiss()
    val dialog = BottomSheetDialog(owner)
    val view = LayoutInflater.from(owner).inflate(R.layout.bottomsheet_save_search, null, false)
    val banner = view.requireViewById<TextView>(R.id.textview_save_search_banner_title)
    /**
     * Views whose content is null are hidden rather than left with old text.
     */
    banner.isVisible = content.bannerText != null
    banner.text = content.bannerText
    view.requireViewById<ImageView>(R.id.imageview_save_search_icon).apply {
        isVisible = content.icon != null
        content.icon?.let { setImageResource(it) }
    }
    view.requireViewById<TextView>(R.id.textview_save_search_title).text = content.title
    view.requireViewById<TextView>(R.id.textview_save_search_subtitle).text = content.subtitle
    val primary = view.requireViewById<MaterialButton>(R.id.button_save_search_primary)
    primary.text = content.primaryLabel
    /**
     * Without a colour, the layout's own background is kept.
     */
    content.primaryButtonColor?.let { primary.setBackgroundColor(owner.getColor(it)) }
    val nudge = NudgeDialog(dialog, NudgeBinding(primary))
    /**
     * The listener receives this sheet's NudgeDialog, which is built before it and holds the
     * primary button.
     */
    primary.setOnClickListener(ButtonClickListener(primary, content, nudge))
    view.requireViewById<MaterialButton>(R.id.button_save_search_secondary).apply {
        isVisible = content.secondaryLabel != null
        text = content.secondaryLabel
        setOnClickListener { content.onSecondaryClick() }
    }
    dialog.setContentView(view)
    /**
     * Back or an outside tap cancels the sheet and calls onCancel; a dismiss from code does not.
     */
    dialog.setOnCancelListener { content.onCancel() }
    dialog.show()
    /**
     * Stored only after show, so the next showNudge dismisses this sheet.
     */
    nudgeRef.value = nudge
}

/** The first value of [this] LiveData that is [done], observed on the main thread. */
suspend fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T = suspendCancellableCoroutine { continuation ->
    observeForever(object : Observer<T> {
        // observeForever must be called on the main thread, and it delivers the current value at
        // once if one is set, so an already finished value resumes immediately.
        override fun onChanged(value: T) {
            // A value that is not done leaves the observer in place to wait for the next one.
            if (!done(value)) return
            removeObserver(this)
            // A cancelled coroutine is not resumed.
            if (continuation.isActive) continuation.resume(value)
        }
    })
}

/** Saves [query] as a new saved search of the signed-in user; whether the backend took it. */
suspend fun saveNudgeSearch(query: Query): Boolean = withContext(Dispatchers.Main) {
    // Runs on Main because await registers its observer there.
    val search = SavedSearch(title = buildSearchTitle(query, MainApplication.appContext), params = query)
    // Waits past LOADING; only SUCCESS counts as saved, and every other final status gives false.
    AppContainer.getInstance().userRepository().saveSearch(null, search)
        .await { it.status != LoadStatus.LOADING }.status == LoadStatus.SUCCESS
}
