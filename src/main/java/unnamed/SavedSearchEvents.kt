/*
 * Declares the saved-search tracking calls, one method per event. SavedSearchEvents adds the
 * nudge, save, edit, unsubscribe and account events to the criteria-click events of
 * SearchTrackingEvents. Releasable is a separate one-method contract.
 */
package unnamed

import com.zenrinia.library.model.Notifications
import com.zenrinia.library.model.SavedSearch

/**
 * The saved-search events, as SavedSearchAnalytics sends them; the add-search screen, the Saves
 * tab's Searches page and the search criteria (which send its criteria clicks) hold their tracker
 * under this type.
 */
interface SavedSearchEvents : SearchTrackingEvents {
    fun trackNudgeShown(triggerType: TriggerType)
    fun trackNudgeAccepted(triggerType: TriggerType)
    fun trackNudgeDismissed(triggerType: TriggerType)
    /**
     * userId and notifications may be null, and isAuth is passed on its own.
     */
    fun trackSaveSearch(savedSearch: SavedSearch, notifications: Notifications?, userId: Int?, isAuth: Boolean, triggerType: TriggerType)
    fun trackEditSavedSearch(savedSearch: SavedSearch, isClassifiedEaFlow: Boolean)
    fun trackUnsubscribe(userId: Int?, search: SavedSearch)
    fun trackSavedSearchCreated(savedSearch: SavedSearch)
    fun trackSavedSearchDeleted(savedSearch: SavedSearch)
    fun trackAccountSavedSearch()
}

/** The search criteria's clicks, each an event over the search's attributes. */
interface SearchTrackingEvents {
    fun trackAdvancedCriteriaClick(userId: Int?, search: SavedSearch)
    fun trackBuildingStateClick(userId: Int?, search: SavedSearch)
    fun trackEnergyCertificateClick(userId: Int?, search: SavedSearch)
    fun trackEstateSubtypeClick(userId: Int?, search: SavedSearch)
    /**
     * Unlike the other criteria clicks, the user id comes last here, after onMap and the search.
     */
    fun trackLocationClick(onMap: Boolean, search: SavedSearch, userId: Int?)
}

/** What is let go of when its owner ends. */
interface Releasable {
    fun release()
}
