/*
 * Holds the signed-in session and the user's favourite ids in one process-wide object. refreshUser
 * decodes the stored token's payload, starts refreshFavorites and a user request, and publishes
 * the outcome through status. refreshFavorites fetches bookmarks, stores their ids, publishes a
 * previous/current pair through favoriteList and then broadcasts refresh intents. Both requests
 * are observed with observeForever, and each observer removes itself after the first result that
 * is not LOADING. broadcastManager is lateinit, so it must be set before notifyFavoritesChanged
 * runs or a favourites load succeeds; clearSession resets token, user, bookmarks and both flows
 * together.
 */
package unnamed

import android.content.Intent
import android.os.Build
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import service.WebService
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewBookmark
import com.zenrinia.library.model.NewUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID
import androidx.lifecycle.LiveData

internal object FavoriteIds {
    /**
     * Built on first use; refreshFavorites and refreshUser share this one repository.
     */
    private val requestCache = lazy { UserRepository(object : WebService {}, ApiClients.userService()) }
    private var userRequest: LiveData<Resource<NewUser>>? = null
    lateinit var broadcastManager: LocalBroadcastManager
    private var favoritesRequest: LiveData<Resource<ArrayList<NewBookmark>>>? = null

    /**
     * Returns the ids stored right now, dropping null entries, or an empty list when nothing is
     * stored; a refresh started here after a failed load only updates storage later.
     */
    val favoriteIds: ArrayList<String>
        get() {
            if (favoritesLoaded.not()) {
                refreshFavorites()
            }

            return SharedPreferencesHelper.getBookmarks()?.filterNotNullTo(arrayListOf<String>()) ?: arrayListOf<String>()
        }

    val isLoggedIn: Boolean
        get() = SharedPreferencesHelper.getNewToken() != null

    /**
     * Starts as Unknown and changes only through refreshUser and clearSession.
     */
    private val mutableStatus = MutableStateFlow<LoginState>(LoginState.Unknown)

    val status: StateFlow<LoginState> = mutableStatus.asStateFlow()

    /**
     * Stays null until a favourites load succeeds or the session is cleared.
     */
    private val favoritesFlow: MutableStateFlow<FavoriteList?>
        = MutableStateFlow(null)

    val favoriteList: StateFlow<FavoriteList?> = favoritesFlow.asStateFlow()

    /** The favourites flow the save controller updates after a save or delete. */
    val favoritesState: MutableStateFlow<FavoriteList?> get() = favoritesFlow

    /**
     * Starts true and becomes false only when a favourites request fails, which makes the next
     * favoriteIds read retry the fetch.
     */
    private var favoritesLoaded = true

    /**
     * With profile consent, reads the stored id or, on first use, generates a random UUID and
     * stores it so later reads return the same value; without consent nothing is read or stored.
     */
    val deviceId: String get() = if (ConsentSetup.isProfileEnabled) {
        SharedPreferencesHelper.sharedPref.getString("device_id", null) ?: UUID.randomUUID().toString().apply {
            SharedPreferencesHelper.sharedPref.edit().putString("device_id", this).apply()
        }
    } else {
        ""
    }

    val deviceName: String
        get() = listOf(Build.MODEL, Build.MANUFACTURER).joinToString(" - ")

    /**
     * Clear the session and ask listeners to refresh favorites and searches
     */
    @JvmStatic
    fun notifyFavoritesChanged() {
        // The session is cleared before the broadcasts, so receivers already see no token and no
        // stored bookmarks.
        clearSession()
        broadcastManager.sendBroadcast(Intent("ACTION_REFRESH_FAVORITES"))
        broadcastManager.sendBroadcast(Intent("ACTION_REFRESH_SEARCHES"))
    }

    /**
     * Refresh favorite ids
     */
    @JvmStatic
    fun refreshFavorites() {
        if (!isLoggedIn) return
        val token = SharedPreferencesHelper.getNewToken() ?: return
        // Returns quietly when there is no token or its payload cannot be read; a null user id
        // leaves favoritesRequest null, so no observer is added.
        val payload = token.jwtPayload ?: return
        val userId = payload.id

        favoritesRequest = userId?.let {
            requestCache.value.getFavouriteBookmarks()
        }
        // observeForever has no lifecycle owner, so the observer removes itself below once a
        // non-LOADING result arrives.
        favoritesRequest?.observeForever(
            object : Observer<Resource<ArrayList<NewBookmark>>> {
                override fun onChanged(resource: Resource<ArrayList<NewBookmark>>) {
                    when (resource.status) {
                        LoadStatus.SUCCESS -> {
                            favoritesLoaded = true
                            val fetched = resource.data
                            val ids = arrayListOf<String>().also {
                                // Bookmarks without an objectId are skipped.
                                fetched?.forEach { bookmark ->
                                    bookmark.objectId?.let { id -> it.add(id) }
                                }
                            }
                            val newIds = ArrayList<String?>(ids)
                            // The stored ids are read before saveBookmarks overwrites them, so
                            // FavoriteList carries both sets: stored [a, b] and fetched [b, c]
                            // give previous [a, b] and current [b, c].
                            val currentStored = SharedPreferencesHelper.getBookmarks()
                            val previous = currentStored?.filterNotNull() ?: emptyList()
                            SharedPreferencesHelper.saveBookmarks(newIds)
                            favoritesFlow.value = FavoriteList(
                                previous = previous,
                                current = ids.toList()
                            )
                            broadcastManager.sendBroadcast(Intent("ACTION_REFRESH_FAVORITES"))
                            broadcastManager.sendBroadcast(Intent("ACTION_REFRESH_SEARCHES"))
                        }
                        LoadStatus.LOADING -> Unit
                        LoadStatus.ERROR -> favoritesLoaded = false
                    }
                    if (LoadStatus.LOADING != resource.status) {
                        favoritesRequest?.removeObserver(this)
                    }
                }
            })
    }

    /**
     * Refresh current user
     */
    @JvmStatic
    fun refreshUser() {
        val token = SharedPreferencesHelper.getNewToken()
        val payload = token?.jwtPayload
        val userId = payload?.id
        // A stored token without a readable user id clears the whole session; with no token the
        // state just becomes NotLoggedIn.
        if (userId == null) {
            when (isLoggedIn) {
                true -> clearSession()
                else -> mutableStatus.value = LoginState.NotLoggedIn
            }
            return
        }
        // Favourites are refreshed alongside the user request.
        refreshFavorites()
        val request = UserRequest(requestCache.value, userId)

        val userLiveData = request.liveData
        userRequest = userLiveData
        userLiveData.observeForever(object : Observer<Resource<NewUser?>> {
            override fun onChanged(resource: Resource<NewUser?>) {
                when (resource.status) {
                    LoadStatus.SUCCESS -> {
                        // The user type is taken from the token payload, replacing the one in the
                        // response.
                        val newUser = resource.data?.let { user ->
                            val tokenUserType = payload?.loggedUser?.userType
                            user.copy(loggedUser = user.loggedUser?.copy(userType = tokenUserType))
                        }
                        // A success with no user data counts as NotLoggedIn, and saveNewUser then
                        // stores null.
                        mutableStatus.value = newUser?.let {
                            LoginState.LoggedIn(it)
                        } ?: LoginState.NotLoggedIn
                        SharedPreferencesHelper.saveNewUser(newUser)
                    }
                    LoadStatus.ERROR -> {
                        // A failed request changes only the state; the stored token and user are
                        // kept.
                        mutableStatus.value = LoginState.NotLoggedIn
                    }
                    LoadStatus.LOADING -> {
                    }
                }
                if (LoadStatus.LOADING != resource.status) {
                    userLiveData.removeObserver(this)
                }
            }
        })
    }

    /**
     * Clear current user session
     */
    @JvmStatic
    fun clearSession() {
        SharedPreferencesHelper.saveNewToken(null)
        mutableStatus.value = LoginState.NotLoggedIn
        // Emits empty previous and current lists, so collectors see no favourites.
        favoritesFlow.value = FavoriteList(ArrayList(0), ArrayList(0))
        SharedPreferencesHelper.saveNewUser(null)
        SharedPreferencesHelper.saveBookmarks(null)
    }

    /**
     * Unknown lasts only until the first refreshUser result or clearSession.
     */
    sealed interface LoginState {
        data object Unknown : LoginState
        data object NotLoggedIn : LoginState
        data class LoggedIn(val user: NewUser) : LoginState
    }

    data class FavoriteList(
        val previous: List<String>,
        val current: List<String>,
    )
}
