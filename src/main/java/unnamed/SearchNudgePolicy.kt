/*
 * Decides whether to show a saved-search nudge. evaluateSearchNudge checks a remote flag, builds
 * dimension keys from the query's transaction types, property types and locations, and asks the
 * activity tracker whether recent searches qualify under the "ssa_nudge" key. If they qualify, it
 * calls evaluateDeclineNudge, which may also be called directly. That method returns null during
 * cooldown, or when the query matches the user's cached saved searches or those searches aren't
 * loaded yet. Otherwise it returns a DeclineNudgeResult.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.SavedSearch
import kotlinx.coroutines.launch
import kotlin.time.toDuration

public class SearchNudgePolicy(
  val remoteConfig: RemoteConfig,
  val searchNudgeScheduler: SearchNudgeScheduler,
  val declineNudgeScheduler: DeclineNudgeScheduler,
  val savedSearchChecker: SavedSearchChecker,
) {
  /**
   * The result is produced only when the cooldown check passes and the match check ends in
   * NotMatched.
   */
  public suspend fun evaluateDeclineNudge(query: Query, searchMode: SearchMode, triggerType: TriggerType): DeclineNudgeResult? {
    val cooldownTracker = declineNudgeScheduler.cooldownTracker
    val config = declineNudgeScheduler.remoteConfig
    val baseCooldown = config.getDuration(72L, "ssa_nudge_cooldown_base_hours")
    val escalatedCooldown = config.getDuration(504L, "ssa_nudge_cooldown_escalated_hours")
    // Non-positive or out-of-range thresholds fall back to 2
    val escalationThreshold = (config.source as FirebaseRemoteConfig).getLong("ssa_nudge_decline_escalation_threshold")
        .takeIf { it > 0L }
        ?.takeIf { it <= Int.MAX_VALUE }
        ?.toInt() ?: 2
    val coolingDown = cooldownTracker.isCoolingDown(
      "ssa_nudge",
      CooldownPolicy(baseCooldown, escalatedCooldown, escalationThreshold),
    )
    if (coolingDown) return null

    val repository = savedSearchChecker.repository
    // A signed-out user has no saved searches to compare against, so the query counts as
    // NotMatched and the nudge can proceed.
    val match = if (repository.currentUserId.get() != null) {
      // The user id is read a second time here; if it has become null since the first read,
      // savedSearches is null and the Undetermined branch is taken.
      val savedSearches: List<SavedSearch>? =
          repository.currentUserId.get()?.let { repository.cachedSavedSearches(it) }
      if (savedSearches == null) {
        // No cached saved searches yet: refresh them in the background
        ApplicationScope.launch { savedSearchChecker.loadSavedSearches() }
        // This evaluation returns null; a later call may see the refreshed cache.
        SavedSearchMatch.Undetermined
      } else if (SavedSearchMatcher.matches(query, savedSearches)) {
        SavedSearchMatch.Matched
      } else {
        SavedSearchMatch.NotMatched
      }
    } else {
      SavedSearchMatch.NotMatched
    }

    return when (match) {
      // Undetermined suppresses the nudge just like a match, so nothing is shown until the cache
      // can be checked.
      SavedSearchMatch.Matched, SavedSearchMatch.Undetermined -> null
      SavedSearchMatch.NotMatched -> DeclineNudgeResult(query, searchMode, triggerType)
    }
  }

  public suspend fun evaluateSearchNudge(query: Query): DeclineNudgeResult? {
    if (!(remoteConfig.source as FirebaseRemoteConfig).getBoolean("ssa_nudge_enabled")) return null

    // Sorting and de-duplicating make the key independent of order, e.g. [RENT, BUY, RENT] becomes
    // "BUY,RENT".
    val transactionTypes = (query.transactionTypes ?: emptyList()).map{ it.name }
        .distinct().sorted()
    // The combined type expands, so [HOUSE_AND_APARTMENT, APARTMENT] yields "APARTMENT,HOUSE".
    val propertyTypes = (query.propertyTypes ?: emptyList()).flatMap {
      when (it.name) {
        "HOUSE_AND_APARTMENT" -> listOf("HOUSE", "APARTMENT")
        else -> listOf(it.name)
      }
    }.distinct().sorted()
    // Each location becomes an uppercase "TYPE:ID" string; a null type gives ":ID", and the set
    // drops duplicates.
    val locations = (query.searchLocations ?: emptyList()).map {
      val type = (it.type ?: "").uppercase()
      val id = locationCode(it.id).uppercase()
      "$type:$id"
    }.toSet()

    // Dimensions are empty when either type list is empty or there are no locations; otherwise
    // there is one key per location, e.g. "BUY|APARTMENT,HOUSE|CITY:X".
    val dimensions = if (transactionTypes.isEmpty() || propertyTypes.isEmpty()) {
      emptySet()
    } else {
      val base = "${transactionTypes.joinToString(",")}|${propertyTypes.joinToString(",")}"
      locations.map { location ->
        EventKey("$base|$location")
      }.toSet()
    }

    val activityTracker = searchNudgeScheduler.activityTracker
    val config = searchNudgeScheduler.remoteConfig
    val searchWindow = config.getDuration(72L, "ssa_nudge_search_window_hours")
    val qualifyingGap = config.getDuration(24L, "ssa_nudge_search_qualifying_gap_hours")
    val outcome = activityTracker.evaluate(
      "ssa_nudge",
      dimensions,
      // A gap longer than the window falls back to the default window and gap
      if (qualifyingGap <= searchWindow) {
        SearchWindow(searchWindow, qualifyingGap)
      } else {
        SearchWindow(72L.toDuration(config.durationUnit()), 24L.toDuration(config.durationUnit()))
      },
    )

    // Only a Qualified outcome goes on to the decline check, tagged as a search-mode
    // multiple-search trigger.
    return if (outcome == NudgeOutcome.Qualified) {
      evaluateDeclineNudge(query, SearchMode.Search, TriggerType.MULTIPLE_SEARCH_RUN)
    } else {
      null
    }
  }
}
