/*
 * Implements seven listener interfaces by passing each supported callback, with its arguments
 * unchanged, to one of six helpers. All six helpers are built from the constructor's tagManager.
 * Each method always goes to the same helper. Callbacks with no helper, such as onRefresh or
 * onPageChanged, have empty bodies.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.Notifications
import com.zenrinia.library.model.RequestInfo
import com.zenrinia.library.model.SaveSearchResponse
import com.zenrinia.library.model.SavedSearch

class SavedSearchDelegate(tagManager: AirshipTagManager) : SearchListener, Dismissable, ClassifiedsLoader, ClassifiedListener, ClassifiedDetailTracking, ClassifiedListTracking, SavedSearchEvents {
    /**
     * Receives onSearchTextEntered, onSuggestionSelected and onSearchCleared.
     */
    val classifiedItemFactory = ClassifiedItemFactory(tagManager)
    /**
     * Receives only onSearchOpened.
     */
    val savedSearchDelegateB = SavedSearchDelegateB(tagManager)
    /**
     * Receives onClassifiedViewed, onItemClicked, onContactRequested, onFavoriteChanged,
     * onItemShared and onItemCalled. onClassifiedClicked is not passed on.
     */
    val savedSearchDelegateC = SavedSearchDelegateC(tagManager)
    /**
     * Receives only onItemImpression.
     */
    val savedSearchDelegateD = SavedSearchDelegateD(tagManager)
    /**
     * Receives onSearchPerformed and onQueryChanged, with null query or count values passed
     * through as they are.
     */
    val classifiedAnalyticsTracker = ClassifiedAnalyticsTracker(tagManager)
    /**
     * Receives onSavedSearchAlertChanged, onSavedSearchDeleted, onNotificationSettingsChanged,
     * onSavedSearchCreated and onSavedSearchClicked. Other saved-search callbacks, such as
     * onSavedSearchRemoved, are not passed on.
     */
    val savedSearchDelegateF = SavedSearchDelegateF(tagManager)

    override fun onSearchPerformed(isNewSearch: Boolean, query: Query?, resultCount: Int?) {
        classifiedAnalyticsTracker.onSearchPerformed(isNewSearch, query, resultCount)
    }

    override fun onItemImpression(item: ClassifiedItem?) {
        savedSearchDelegateD.onItemImpression(item)
    }

    override fun onClassifiedViewed(classified: Classified?) {
        savedSearchDelegateC.onClassifiedViewed(classified)
    }

    override fun onSearchOpened() {
        savedSearchDelegateB.onSearchOpened()
    }

    override fun onItemClicked(item: ClassifiedItem?) {
        savedSearchDelegateC.onItemClicked(item)
    }

    override fun onContactRequested(item: ClassifiedItem?, info: RequestInfo?) {
        savedSearchDelegateC.onContactRequested(item, info)
    }

    override fun onLinkOpened(url: String?) {
    }

    override fun onFavoriteChanged(classified: Classified, isFavorite: Boolean) {
        savedSearchDelegateC.onFavoriteChanged(classified, isFavorite)
    }

    override fun onClassifiedNotificationChanged(classified: Classified, enabled: Boolean) {
    }

    override fun onItemShared(item: ClassifiedItem?) {
        savedSearchDelegateC.onItemShared(item)
    }

    override fun onMapOpened() {
    }

    override fun onResultsLoaded(count: Int, label: String?, items: ArrayList<*>?) {
    }

    override fun onClassifiedClicked(classified: Classified?) {
    }

    override fun onItemCalled(item: ClassifiedItem?) {
        savedSearchDelegateC.onItemCalled(item)
    }

    override fun onRefresh() {
    }

    override fun onSavedSearchAlertChanged(search: SavedSearch, enabled: Boolean) {
        savedSearchDelegateF.onSavedSearchAlertChanged(search, enabled)
    }

    override fun onQueryChanged(query: Query?) {
        classifiedAnalyticsTracker.onQueryChanged(query)
    }

    override fun onSavedSearchOpened(position: Int?, search: SavedSearch) {
    }

    override fun onSavedSearchEdited(position: Int?, search: SavedSearch) {
    }

    override fun onSavedSearchesShown() {
    }

    override fun onSearchTextEntered(text: String?) {
        classifiedItemFactory.onSearchTextEntered(text)
    }

    override fun onSavedSearchDeleted(search: SavedSearch) {
        savedSearchDelegateF.onSavedSearchDeleted(search)
    }

    override fun onFilterOpened() {
    }

    override fun onPageChanged(page: Int) {
    }

    override fun onClassifiedStateChanged(classified: Classified, isSaved: Boolean, isNew: Boolean, isVisited: Boolean, isContacted: Boolean, status: SaveSearchResponse.Status2?) {
    }

    override fun onTabSelected(position: Int, name: String?) {
    }

    /**
     * All five arguments, the nullable ones included, are passed on without checks, so any
     * handling of null is left to the helper.
     */
    override fun onNotificationSettingsChanged(search: SavedSearch?, notifications: Notifications?, position: Int?, enabled: Boolean, trigger: TriggerType) {
        savedSearchDelegateF.onNotificationSettingsChanged(search, notifications, position, enabled, trigger)
    }

    override fun onToggleChanged(position: Int, enabled: Boolean) {
    }

    override fun onSavedSearchToggled(enabled: Boolean, search: SavedSearch, position: Int?) {
    }

    override fun onLoginRequested() {
    }

    override fun onLoginCompleted() {
    }

    override fun onItemAction(item: ClassifiedItem?, position: Int?, action: String?, label: String?) {
    }

    override fun onSuggestionSelected(text: String, submitted: Boolean) {
        classifiedItemFactory.onSuggestionSelected(text, submitted)
    }

    override fun onSavedSearchCreated(search: SavedSearch) {
        savedSearchDelegateF.onSavedSearchCreated(search)
    }

    override fun onSearchCleared() {
        classifiedItemFactory.onSearchCleared()
    }

    override fun onSavedSearchShared(position: Int?, search: SavedSearch) {
    }

    override fun onSavedSearchClicked(position: Int?, search: SavedSearch) {
        savedSearchDelegateF.onSavedSearchClicked(position, search)
    }

    override fun onSavedSearchRemoved(position: Int?, search: SavedSearch) {
    }
}
