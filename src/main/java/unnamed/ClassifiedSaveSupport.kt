/*
 * Gathers what the save flow uses to save and unsave classifieds. A listener is told of save
 * requests, save results and lead events. Request wrappers expose their resources for observation
 * without a lifecycle, and a global slot keeps a toggle made while logged out. Small adapters sit
 * over SharedPreferencesHelper, MutableStateFlow, MutableLiveData and Classified. A save runs
 * FavoriteSaveTask or DeleteBookmarkCall and observes its liveData through a ResourceObserver
 * until that observer unsubscribes itself.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewBookmark
import kotlinx.coroutines.flow.MutableStateFlow
import resource.networkResource
import com.zenrinia.library.repository.UserRepository
import androidx.lifecycle.MutableLiveData

/**
 * Told when a classified is saved/unsaved from a screen (request sent, request done), and of its
 * contacts (ClassifiedAnalytics' events).
 */
interface ClassifiedListener {
    /**
     * Every callback has an empty default body, so a listener overrides only the events it
     * handles.
     */
    fun onSaveRequested(classified: Classified, showActionTracking: Boolean) {}
    fun onSaveCompleted(classified: Classified, saved: Boolean) {}

    /** The lead sender's contact: it opens the request-info form, ClassifiedAnalytics' "form opened" lead (mail interest). */
    fun track(classified: Classified) = trackMailInterest(ClassifiedItemFactory.create(classified, CardSize.DETAIL))

    fun trackAddToWishlist(classified: Classified, isFarbwelt: Boolean) {}
    fun onBookmarkChanged(classified: Classified, isAutomatic: Boolean) {}
    fun trackPhoneDisplay(item: ClassifiedItem) {}
    fun trackMailSubmit(item: ClassifiedItem, submittedData: com.zenrinia.library.model.RequestInfo) {}
    fun trackMailConfirmation(item: ClassifiedItem) {}
    fun trackMailInterest(item: ClassifiedItem) {}
    /** The lead sender's saved similar search (its argument names; ClassifiedAnalytics names them its own way). */
    fun trackSsaCreated(classified: Classified, fromRetry: Boolean, isPremium: Boolean, isLoggedIn: Boolean, isAnonymous: Boolean,
                        status: com.zenrinia.library.model.SaveSearchResponse.Status2?) {}
}

/** An observer of a request's resources; it unsubscribes itself once a terminal state comes. */
interface ResourceObserver : Observer<Any?>

/** A request's resources, observed without a lifecycle until the observer unsubscribes. */
class ResultLiveData<T>(private val source: LiveData<T>) {
    /**
     * observeForever keeps the observer registered regardless of any lifecycle, so it stays
     * subscribed until unsubscribe is called with the same instance.
     */
    fun subscribe(observer: ResourceObserver) = source.observeForever(observer)
    fun unsubscribe(observer: ResourceObserver) = source.removeObserver(observer)
}

/** Adds the classifieds to the user's favourite bookmarks (the controller passes one id). */
class FavoriteSaveTask(private val ids: IntArray, private val repository: UserRepository) {
    val liveData: ResultLiveData<Resource<Void>> = ResultLiveData(networkResource {
        // Only ids.first() is sent, and an empty array throws NoSuchElementException when this
        // body is built.
        repository.userService.saveBookmark("classified", "favourite", NewBookmark(
            bookmarkType = NewBookmark.BookmarkType.FAVOURITE,
            objectType = NewBookmark.ObjectType.CLASSIFIED,
            objectId = ids.first().toString(),
            active = true
        ))
    })
}

/** Removes one classified from the user's favourite bookmarks. */
class DeleteBookmarkCall(repository: UserRepository, id: Int) {
    val liveData: ResultLiveData<Resource<Void>> = ResultLiveData(repository.deleteBookmark(id))
}

/** A toggle made while logged out, replayed once the user has logged in. */
object FloatUtils {
    /**
     * Both fields are process-wide mutable state shared by every caller, and nothing here clears
     * them.
     */
    var pendingClassified: Classified? = null
    var pendingAction: (() -> Unit)? = null
}

/** The texts read out when a classified is saved or unsaved. */
object StringIds2 {
    val saved = R.string.saved
    val unsaved = R.string.unsaved
}

/**
 * Returns null when getBookmarks does, and otherwise a new list without its null entries.
 */
fun SharedPreferencesHelper.getSavedClassifiedIds(): ArrayList<String>? = getBookmarks()?.filterNotNullTo(ArrayList())

/**
 * Copies the ids into a new ArrayList<String?> before saving them.
 */
fun SharedPreferencesHelper.setSavedClassifiedIds(ids: ArrayList<String>) = saveBookmarks(ArrayList<String?>(ids))

/**
 * source is ignored and only value changes; a state equal to the current one emits nothing, since
 * StateFlow skips equal values.
 */
fun <T> MutableStateFlow<T>.updateState(source: Any?, state: T) {
    value = state
}

fun <T> MutableLiveData<T>.publish(item: T) {
    // LiveData.setValue must be called on the main thread, so background callers need postValue
    // instead.
    value = item
}

fun SharedPreferencesHelper.getPreferences(): android.content.SharedPreferences = sharedPref

/** The classified's id under the getter name the save controller calls. */
fun Classified.getId(): Int = id
