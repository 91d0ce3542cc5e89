/*
 * Checks that SavedSearchesInitializer, with the process in the foreground, fetches a logged-in
 * user's saved searches into SavedSearchesCache and replaces the stored bookmarks. With no token
 * it fetches nothing. Each test first moves the shared ProcessLifecycleOwner to started, and
 * teardown stops it again. The logged-in case builds its state in order: register a user, store
 * the token, save one search, and wait for FavoriteIds to log in before the initializer runs.
 */
package com.zenrinia.library.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.TestBackend
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiClients
import network.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import service.WebService
import unnamed.FavoriteIds
import unnamed.LoadStatus
import unnamed.SavedSearchesCache

@RunWith(ManifestProvidersTestRunner::class)
class SavedSearchesInitializerTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        moveProcessTo(Lifecycle.Event.ON_START)
    }

    /** The process in the foreground, as the first activity's start puts it (one owner for the whole run). */
    private fun moveProcessTo(event: Lifecycle.Event) {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
        // Idles the main looper so work posted by lifecycle observers runs before the test goes
        // on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * ON_STOP undoes setUp's ON_START on the same process-wide owner, so the next test's ON_START
     * is a real transition.
     */
    @After
    fun moveToBackground() = moveProcessTo(Lifecycle.Event.ON_STOP)

    @Test
    fun atStartTheLoggedInUsersSavedSearchesAndFavouritesAreFetched() {
        val email = TestBackend.newEmail("piet")
        val repository = UserRepository(object : WebService {}, ApiClients.userService())
        val token = repository.registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        // Stored before refreshUser, which loads the user from the stored token.
        SharedPreferencesHelper.saveTokenFrom(token.value!!.data)
        val saved = repository.saveSearch(null, SavedSearch(title = "Leuven", params = Query()))
        saved.observeForever { }
        // The save must finish before the initializer runs, so that the fetched list holds exactly
        // "Leuven".
        TestBackend.await { saved.value?.status == LoadStatus.SUCCESS }
        // The user is loaded at start from the stored token (MainApplication), which logs them in.
        FavoriteIds.refreshUser()
        TestBackend.await { FavoriteIds.status.value is FavoriteIds.LoginState.LoggedIn }
        // An id the backend does not list for this user. The last wait passes only once the
        // initializer has replaced it with the backend's empty list.
        SharedPreferencesHelper.saveBookmarks(arrayListOf("stale"))

        SavedSearchesInitializer().create(app)

        // The fetch is asynchronous, so the test waits for the cache to fill instead of reading it
        // at once.
        TestBackend.await { SavedSearchesCache.searches.value != null }
        assertEquals(listOf("Leuven"), SavedSearchesCache.searches.value!!.map { it.title })
        TestBackend.await { SharedPreferencesHelper.getBookmarks()?.isEmpty() == true }
    }

    @Test
    fun loggedOutNothingIsFetched() {
        // Clears the token before refreshUser, so FavoriteIds has no user.
        SharedPreferencesHelper.saveNewToken(null)
        FavoriteIds.refreshUser()
        SharedPreferencesHelper.saveBookmarks(arrayListOf("kept"))

        SavedSearchesInitializer().create(app)
        // There is no event to wait for here, so a fixed pause plus an idle gives any fetch that
        // did start time to land before the assertions.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertNull(SavedSearchesCache.searches.value)
        // The stored bookmarks are left exactly as saved.
        assertEquals(listOf("kept"), SharedPreferencesHelper.getBookmarks())
    }
}
