/*
 * Turns saved-search and search-criteria actions into named analytics events, most built as a
 * Bundle and handed to the tracker with an event name. Nudge events carry only the trigger type.
 * Save, edit and unsubscribe events add the classified category, the email frequency when it
 * matches an EmailAlertFrequency constant, and, except for edits, the query fields. Criteria-click
 * events share buildSearchBundle, which writes the query fields only when the search has params.
 * Releasing sends one event with an empty bundle.
 */
package unnamed

import android.os.Bundle

import com.zenrinia.library.model.Notifications
import com.zenrinia.library.model.SavedSearch

/**
 * Tracks the analytics events of saved searches.
 *
 * @property tracker receives the tracked events
 */
class SavedSearchAnalytics(val tracker: BundleAccessor) : SavedSearchEvents,
    Releasable,
    SearchTrackingEvents {

    override fun trackNudgeShown(triggerType: TriggerType) {
        val bundle = Bundle()
        putTriggerType(bundle, triggerType)

        tracker.saveToBundle(bundle, "ssa_nudge_shown")
    }

    override fun trackNudgeAccepted(triggerType: TriggerType) {
        val bundle = Bundle()
        putTriggerType(bundle, triggerType)

        tracker.saveToBundle(bundle, "ssa_nudge_accepted")
    }

    override fun trackNudgeDismissed(triggerType: TriggerType) {
        val bundle = Bundle()
        putTriggerType(bundle, triggerType)

        tracker.saveToBundle(bundle, "ssa_nudge_dismissed")
    }

    override fun trackSaveSearch(
        savedSearch: SavedSearch,
        notifications: Notifications?,
        userId: Int?,
        isAuth: Boolean,
        triggerType: TriggerType
    ) {
        // The classified EA flow is an authenticated manual save; it switches the event name to
        // the leadClassifiedName form, adds the notification method and leaves out trigger_type.
        val isClassifiedEAFlow = isAuth && triggerType == TriggerType.MANUAL

        val bundle = Bundle()
        // Query fields are written only when the search has params; with null params they are left
        // out entirely.
        savedSearch.params?.run {
            bundle.putQueryDistributionTypes(this)
            bundle.putQueryEstateTypes(this)
            bundle.putQueryEstateSubtypes(this)
            bundle.putQueryParams(userId, this)
        }

        bundle.putString("av_category", "classified")

        // Unknown or missing frequencies are dropped rather than sent as raw text, since only
        // names matching an EmailAlertFrequency constant are kept.
        savedSearch.notifications?.email?.frequency
            ?.let { frequency -> EmailAlertFrequency.values().firstOrNull { it.name == frequency } }
            ?.let {
                bundle.putEmailFrequency(it)
            }

        // The trigger type is sent for every non-EA save, including authenticated saves from
        // non-manual triggers.
        if (!isClassifiedEAFlow) {
            putTriggerType(bundle, triggerType)
        }

        // Only the classified EA flow reports the notification method
        if (notifications != null && isClassifiedEAFlow) {
            // notification channels
            val pushOn = notifications.push?.frequency != "NEVER"
            val emailOn = notifications.email?.frequency != "NEVER"

            // A channel counts as on unless its frequency is exactly "NEVER", so a missing channel
            // or frequency counts as on. For example, a null push channel with email "NEVER" gives
            // "push-notifications".
            val method = "push-notifications_and_email".takeIf { pushOn && emailOn }
                ?: "push-notifications".takeIf { pushOn }
                ?: "email".takeIf { emailOn }
                ?: "none"

            bundle.putString("method", method)
        }

        // Outside the EA flow the fixed name "saved_search" is used; inside it the name is derived
        // from the first transaction type, which is null when params or its list is missing or
        // empty.
        val eventName = if (!isClassifiedEAFlow) {
            "saved_search"
        } else {
            leadClassifiedName(
                savedSearch.params?.transactionTypes?.firstOrNull(),
                "alert",
                "submit",
                true
            )
        }

        tracker.saveToBundle(bundle, eventName)
    }

    /**
     * Unlike a save, the edit event carries no query fields and no trigger type, only category,
     * traffic type and the matched email frequency.
     */
    override fun trackEditSavedSearch(savedSearch: SavedSearch, isClassifiedEaFlow: Boolean) {
        val bundle = Bundle()
        bundle.putString("av_category", "classified")
        bundle.putString("traffic_type", "prod-ga4")

        savedSearch.notifications?.email?.frequency
            ?.let { frequency -> EmailAlertFrequency.values().firstOrNull { it.name == frequency } }
            ?.let {
                bundle.putEmailFrequency(it)
            }

        tracker.saveToBundle(bundle, "edit_saved_search")
    }

    /**
     * Builds the same query and frequency fields as a save, but the name always comes from
     * leadClassifiedName with the "unsub" action and false as the last argument.
     */
    override fun trackUnsubscribe(userId: Int?, search: SavedSearch) {
        val bundle = Bundle()
        search.params?.run {
            bundle.putQueryDistributionTypes(this)
            bundle.putQueryEstateTypes(this)
            bundle.putQueryEstateSubtypes(this)
            bundle.putQueryParams(userId, this)
        }
        bundle.putString("av_category", "classified")
        search.notifications?.email?.frequency
            ?.let { frequency -> EmailAlertFrequency.values().firstOrNull { it.name == frequency } }
            ?.let {
                bundle.putEmailFrequency(it)
            }

        val eventName = leadClassifiedName(
            search.params?.transactionTypes?.firstOrNull(),
            "alert",
            "unsub",
            false
        )

        tracker.saveToBundle(bundle, eventName)
    }

    override fun trackSavedSearchCreated(savedSearch: SavedSearch) {
    }

    override fun trackSavedSearchDeleted(savedSearch: SavedSearch) {
    }

    override fun trackAccountSavedSearch() {
        val bundle = Bundle()
        bundle.putString("av_category", "account")

        tracker.restoreFromBundle(bundle, "account_saved_search")
    }

    /**
     * Releasing sends "ssa_unsubscribe_all" with an empty bundle, so no search details are
     * attached.
     */
    override fun release() {
        tracker.saveToBundle(Bundle(), "ssa_unsubscribe_all")
    }

    /**
     * Each criteria click sends the full search bundle, which also includes the postal codes,
     * provinces, cities and building states that save events omit.
     */
    override fun trackAdvancedCriteriaClick(userId: Int?, search: SavedSearch) {
        val eventName = ClassifiedSearchEvent.ADVANCED_CRITERIA.value
        val params = buildSearchBundle(userId, search)
        tracker.restoreFromBundle(params, eventName)
    }

    override fun trackBuildingStateClick(userId: Int?, search: SavedSearch) {
        val eventName = ClassifiedSearchEvent.BUILDING_STATE.value
        val params = buildSearchBundle(userId, search)
        tracker.restoreFromBundle(params, eventName)
    }

    override fun trackEnergyCertificateClick(userId: Int?, search: SavedSearch) {
        val eventName = ClassifiedSearchEvent.ENERGY_CERTIFICATE.value
        val params = buildSearchBundle(userId, search)
        tracker.restoreFromBundle(params, eventName)
    }

    override fun trackEstateSubtypeClick(userId: Int?, search: SavedSearch) {
        val eventName = ClassifiedSearchEvent.ESTATE_SUBTYPE.value
        val params = buildSearchBundle(userId, search)
        tracker.restoreFromBundle(params, eventName)
    }

    /**
     * Map and list location clicks share one bundle and differ only in the event name.
     */
    override fun trackLocationClick(onMap: Boolean, search: SavedSearch, userId: Int?) {
        val eventName = if (onMap) {
            ClassifiedSearchEvent.LOCATION_MAP.value
        } else {
            ClassifiedSearchEvent.LOCATION.value
        }
        val params = buildSearchBundle(userId, search)
        tracker.restoreFromBundle(params, eventName)
    }

    companion object {
        /**
         * When the search has no params, return@apply exits before any put, so the result is an
         * empty Bundle without even av_category.
         */
        private fun buildSearchBundle(userId: Int?, search: SavedSearch) =
            Bundle().apply {
                val queryParams = search.params ?: return@apply

                putQueryEstateTypes(queryParams)
                putString("av_category", "classified")

                putQueryDistributionTypes(queryParams)
                putQueryEstateSubtypes(queryParams)
                putQueryPostalCodes(queryParams)
                putQueryProvinces(queryParams)
                putPostalCodeCities(queryParams)
                putQueryParams(userId, queryParams)
                putQueryBuildingStates(queryParams)
            }

        /**
         * Because the when is used as an expression, it must be exhaustive, so each new
         * TriggerType constant needs its own branch here.
         */
        private fun putTriggerType(bundle: Bundle, triggerType: TriggerType) {
            val value = when (triggerType) {
                TriggerType.ADD_FAVORITE_FROM_SEARCH -> "add_favorite_from_search"
                TriggerType.ADD_FAVORITE_INFERRED -> "add_favorite_inferred"
                TriggerType.MULTIPLE_SEARCH_RUN -> "multiple_search_run"
                TriggerType.MANUAL -> "manual"
            }

            bundle.putString("trigger_type", value)
        }
    }
}
