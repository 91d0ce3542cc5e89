/*
 * Start-up plumbing for saved searches and favourites. EntryPoints hands out
 * SavedSearchesEntryPoint from the application or its Hilt component when they provide it, and
 * otherwise from a private fallback that builds its own UserRepository. collectFavoriteIds and
 * refreshSavedSearches turn the repository's LiveData requests into suspending calls through
 * awaitResult. They store favourite ids in SharedPreferencesHelper and saved searches in
 * SavedSearchesCache, and a failure leaves the stored values as they were.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import dagger.hilt.internal.GeneratedComponentManager
import com.zenrinia.library.MainApplication
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import service.WebService
import kotlin.coroutines.resume

/** What SavedSearchesInitializer reaches of the app's objects. */
interface SavedSearchesEntryPoint {
    fun savedSearchesRepository(): UserRepository
}

/** The app's objects under the entry point types that start-up code asks for. */
object EntryPoints {
    /**
     * A repository of its own, as FavoriteIds keeps: start-up runs before the app's container is
     * wanted, and the container keeps the clients it builds.
     */
    private val savedSearches = object : SavedSearchesEntryPoint {
        // A new UserRepository is built on each call, over an empty WebService and the user
        // service client.
        override fun savedSearchesRepository(): UserRepository = UserRepository(object : WebService {}, ApiClients.userService())
    }

    @JvmStatic
    fun <T> get(context: Context, type: Class<T>): T {
        // The checks run in order: the application object itself, then the Hilt component behind
        // it, and only then the fallback, which can answer SavedSearchesEntryPoint alone.
        val app = context.applicationContext
        if (type.isInstance(app)) return type.cast(app)
        if (app is GeneratedComponentManager<*> && type.isInstance(app.generatedComponent())) {
            return dagger.hilt.EntryPoints.get(app, type)
        }
        return type.cast(savedSearches)
    }
}

/**
 * For example, the user ids "a", "a", null, "b" come out as "a", null, "b".
 */
internal object FlowAdapters {
    /** One value per change of the logged-in user. */
    @JvmStatic
    fun adapt(source: Flow<String?>): Flow<String?> = source.distinctUntilChanged()
}

/** The saved searches fetched at start-up for the logged-in user; null when there is none. */
object SavedSearchesCache {
    private val mutableSearches = MutableStateFlow<List<SavedSearch>?>(null)
    val searches: StateFlow<List<SavedSearch>?> = mutableSearches.asStateFlow()

    internal fun set(value: List<SavedSearch>?) {
        mutableSearches.value = value
    }
}

/**
 * On each login (the user's id) the favourite ids are fetched and stored; a failed fetch keeps the
 * stored ids. Logged out (null), nothing is fetched (the logout has cleared them).
 */
suspend fun Flow<String?>.collectFavoriteIds(repository: UserRepository) {
    // A null user id is skipped. Each non-null value fetches the favourites, so a repeated id
    // fetches again unless the flow first went through FlowAdapters.adapt.
    collect { userId ->
        if (userId == null) return@collect
        val result = awaitResult { repository.getFavouriteBookmarks() }
        if (result.status == LoadStatus.SUCCESS) {
            val ids = ArrayList<String?>()
            // Bookmarks without an objectId are left out of the stored list.
            result.data?.forEach { bookmark -> bookmark.objectId?.let { ids.add(it) } }
            SharedPreferencesHelper.saveBookmarks(ids)
        }
    }
}

/** The saved searches of the logged-in user fetched into the cache (collectSavedSearches asks for them). */
suspend fun UserRepository.refreshSavedSearches() {
    val result = awaitResult { getSavedSearches(ApiClients.locationApi(), MainApplication.appContext) }
    if (result.status == LoadStatus.SUCCESS) {
        SavedSearchesCache.set(result.data)
    }
}

/** The first finished (not loading) value of a request, made and observed on the main thread. */
internal suspend fun <T> awaitResult(request: () -> LiveData<Resource<T>>): Resource<T> = withContext(Dispatchers.Main) {
    // The request is made on the main thread, where LiveData observers must be added.
    val liveData = request()
    suspendCancellableCoroutine { continuation ->
        val observer = object : Observer<Resource<T>> {
            override fun onChanged(value: Resource<T>) {
                // LOADING values are ignored; the first SUCCESS or ERROR resumes the caller.
                if (value.status == LoadStatus.LOADING) return
                // The observer removes itself before resuming, so the continuation is resumed only
                // once.
                liveData.removeObserver(this)
                continuation.resume(value)
            }
        }
        liveData.observeForever(observer)
        // If the caller is cancelled first, the observer is removed and the LiveData is no longer
        // held by it.
        continuation.invokeOnCancellation { liveData.removeObserver(observer) }
    }
}
