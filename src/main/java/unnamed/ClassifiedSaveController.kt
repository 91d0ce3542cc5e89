/*
 * Toggles whether a listing is saved for the logged-in user, sends the matching backend request
 * and settles the UI once the request finishes. toggleSaved flips the listing's bookmark flag
 * right away. It then either starts a request through enqueueSave or, if a request for that id is
 * already running, only records the newest wanted state in pendingToggles. SaveCallback watches
 * the request; when it ends it updates the stored saved-id list and broadcasts a refresh. It then
 * either sends a follow-up request for a newer wanted state, or clears the pending entry and
 * publishes the final state. For a logged-out user the call is parked so it can be replayed after
 * login.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.customviews.CheckableImageView
import java.util.ArrayList
import java.util.LinkedHashMap
import androidx.lifecycle.ViewModel
import com.zenrinia.library.repository.UserRepository
import androidx.lifecycle.MutableLiveData

class ClassifiedSaveController(
    val classifiedService: UserRepository,
    val favoritesManager: ClassifiedListener
) : ViewModel() {

    /**
     * Final saved state of one listing, published through resultFlow after its request settles.
     */
    class SavedEntry(val classifiedId: Int, val saved: Boolean)

    /**
     * Receives a SavedEntry whenever a listing's request settles without a follow-up request.
     */
    val resultFlow = MutableLiveData<SavedEntry?>()

    /**
     * The state the user last asked for while a request is running, plus the view to correct if
     * the outcome differs.
     */
    class PendingToggle {
        var isChecked: Boolean = false
        var checkableView: CheckableImageView? = null
    }

    /**
     * Keyed by listing id. An entry exists only while a request for that id is running, so a
     * second tap updates the entry instead of firing a parallel request.
     */
    val pendingToggles = LinkedHashMap<Int, PendingToggle>()

    /**
     * The direction comes from the listing's current bookmark flag, not from the view's checked
     * state. Saving also sends a SAVE analytics event, notifies the favorites listener, bumps the
     * saved counter and may ask for a review; unsaving does none of these.
     */
    fun toggleSaved(
        shareButton: View?,
        classified: Classified?,
        trackingType: PageTrackingType,
        context: Context,
        showActionTracking: Boolean,
        onResultListener: () -> Unit,
    ) {
        val checkableView = shareButton as? CheckableImageView
        if (FavoriteIds.isLoggedIn) {
            classified?.let {
                val isSaved = it.userInfo?.isBookmarked == true
                if (!isSaved) {
                    // If a request for this id is running, only record the newer wanted state; the
                    // callback sends it once the running request succeeds.
                    val pending = pendingToggles[it.getId()]
                    if (pending != null) {
                        pending.isChecked = true
                        pending.checkableView = checkableView
                    } else {
                        enqueueSave(checkableView, it, true, context)
                    }
                    // The shared analytics holder is created on first use, built from the
                    // application context.
                    var analytics = AnalyticsHolder.instance
                    if (analytics == null) {
                        analytics = AnalyticsHolder(AnalyticsSender(context.applicationContext))
                        AnalyticsHolder.instance = analytics
                    }
                    analytics.sender.send(
                        AnalyticsHolder.buildStat(
                            Stat.Characteristics.ObjectType.CLASSIFIED,
                            it.getId().toString(),
                            Stat.EventType.SAVE,
                            Stat.Characteristics.EventSubtype.DEFAULT,
                            trackingType.cloudName?.param
                        )
                    )
                    favoritesManager.onSaveRequested(it, showActionTracking)
                    checkableView?.let { view ->
                        view.announceForAccessibility(ClassifiedCards.getTypeLabel(context, it) + " " + view.context.getString(
                            StringIds2.saved))
                    }
                    // Counts saves in preferences, starting from 0, so the third save stores 3.
                    val savedCount = SharedPreferencesHelper.getPreferences().getInt("nbr_property_saved", 0) + 1
                    val editor = SharedPreferencesHelper.getPreferences().edit()
                    editor.putInt("nbr_property_saved", savedCount)
                    editor.apply()
                    if (LeadUtils.shouldAskForRating()) {
                        LeadUtils.requestReview(context)
                    }
                    // Set before the backend answers; the callback later resets it to the real
                    // outcome.
                    it.userInfo?.isBookmarked = true
                    // The result listener is invoked only on the save path, never on unsave.
                    onResultListener.invoke()
                } else {
                    val pending = pendingToggles[it.getId()]
                    if (pending != null) {
                        pending.isChecked = false
                        pending.checkableView = checkableView
                    } else {
                        enqueueSave(checkableView, it, false, context)
                    }
                    checkableView?.announceForAccessibility(ClassifiedCards.getTypeLabel(context, it) + " " + context.getString(StringIds2.unsaved))
                    it.userInfo?.isBookmarked = false
                }
            }

        } else {
            // Logged out: uncheck the view and show the login screen instead.
            checkableView?.setChecked(false)
            ClassifiedNavigator.navigatorDelegate.showLogin(context, false)
            // Remember the request so it can be replayed once the user is logged in
            classified?.let { item ->
                FloatUtils.pendingClassified = item
                // Replays this same call with the same arguments, reusing the view and context
                // captured here.
                FloatUtils.pendingAction = {
                    toggleSaved(
                        checkableView,
                        item,
                        trackingType,
                        context,
                        showActionTracking,
                        onResultListener
                    )
                }
            }

        }
    }

    /**
     * The pending entry is registered before subscribing, so the callback and any tap in between
     * find it; a new entry replaces an older one for the same id. Saving posts the id as a
     * one-element array, while unsaving deletes by id.
     */
    fun enqueueSave(
        checkableView: CheckableImageView?,
        classified: Classified,
        isSaving: Boolean,
        context: Context
    ) {
        val id = classified.getId()
        val pending = PendingToggle()
        pending.isChecked = isSaving
        pending.checkableView = checkableView
        pendingToggles[id] = pending
        val backendRequest = if (isSaving) {
            FavoriteSaveTask(intArrayOf(classified.getId()), classifiedService).liveData
        } else {
            DeleteBookmarkCall(classifiedService, classified.getId()).liveData
        }
        backendRequest.subscribe(SaveCallback(context, classified, isSaving, backendRequest))
    }

    /**
     * Watches one request. As an inner class it reads and updates the controller's pendingToggles
     * and resultFlow.
     */
    inner class SaveCallback(
        val context: Context,
        val classified: Classified,
        val isSaving: Boolean,
        val request: ResultLiveData<Resource<Void>>,
    ) : ResourceObserver {

        override fun onChanged(value: Any?) {
            val result = value as Resource<*>
            // An error shows its mapped message, if there is one, as a toast and is logged to
            // Crashlytics.
            if (LoadStatus.ERROR == result.status) {
                Toast.makeText(context, result.error?.messageRes?.let { context.getString(it) }, Toast.LENGTH_SHORT).show()
                FirebaseCrashlytics.getInstance().log("saved classified error : ${result.error}")
            }
            if (LoadStatus.SUCCESS == result.status) {
                val id = classified.getId()
                if (isSaving) {
                    // The stored list is copied so that both the old and the new list can be
                    // handed to the favorites state. Ids are stored as strings.
                    val savedIds = SharedPreferencesHelper.getSavedClassifiedIds() ?: ArrayList()
                    val updatedIds = ArrayList(savedIds)
                    updatedIds.add(id.toString())
                    SharedPreferencesHelper.setSavedClassifiedIds(updatedIds)
                    FavoriteIds.favoritesState.updateState(null, FavoriteIds.FavoriteList(savedIds.toList(), updatedIds.toList()))
                    val intent = Intent("ACTION_REFRESH_FAVORITES")
                    intent.putExtra("EXTRA_CLASSIFIED_ID", id)
                    FavoriteIds.broadcastManager.sendBroadcast(intent)
                } else {
                    val savedIds = SharedPreferencesHelper.getSavedClassifiedIds() ?: ArrayList()
                    val updatedIds = ArrayList(savedIds)
                    // remove(Object) drops only the first matching string id.
                    updatedIds.remove(id.toString())
                    SharedPreferencesHelper.setSavedClassifiedIds(updatedIds)
                    FavoriteIds.favoritesState.updateState(null, FavoriteIds.FavoriteList(savedIds.toList(), updatedIds.toList()))
                    val intent = Intent("ACTION_REFRESH_FAVORITES")
                    intent.putExtra("EXTRA_CLASSIFIED_ID", id)
                    FavoriteIds.broadcastManager.sendBroadcast(intent)
                }
            }
            // Any non-loading status is final: stop observing so this completion logic runs once
            // per request.
            if (LoadStatus.LOADING != result.status) {
                request.unsubscribe(this)
                val success = LoadStatus.SUCCESS == result.status
                val classifiedId = classified.getId()
                val pending = pendingToggles[classifiedId]
                if (pending != null) {
                    if (success) {
                        favoritesManager.onSaveCompleted(classified, isSaving)
                    }
                    // On failure the listing reverts, so the final state is the opposite of the
                    // request; a failed save ends unsaved.
                    val finalIsChecked = if (success) {
                        isSaving
                    } else {
                        !isSaving
                    }
                    // The user toggled again while the request was running: send the latest state
                    if (success && pending.isChecked != finalIsChecked) {
                        // Example: the user saves, then unsaves while the save runs. The save
                        // succeeds with final state true, but the pending entry says false, so a
                        // delete request starts and replaces the entry.
                        enqueueSave(pending.checkableView, classified, pending.isChecked, context)
                    } else {
                        // No follow-up: clear the entry, set the bookmark flag to the real outcome
                        // and publish it.
                        pendingToggles.remove(classified.getId())
                        val userInfo = classified.userInfo
                        userInfo?.isBookmarked = finalIsChecked
                        resultFlow.publish(SavedEntry(classified.getId(), finalIsChecked))
                        // The view shows the wanted state, so it is corrected only when the
                        // outcome differs, as after a failed request.
                        if (pending.isChecked != finalIsChecked) {
                            pending.checkableView?.let {
                                it.setChecked(finalIsChecked)
                            }
                        }
                    }
                }
            }
        }
    }
}
