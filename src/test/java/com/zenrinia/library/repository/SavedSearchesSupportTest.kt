/*
 * Saves two searches through UserRepository to a LocalBackend and reads them back, checking that
 * only the non-Belgian one comes back unsupported. setUp points ApiSettings.baseUrl at the local
 * backend, marks the network online, registers a user and stores its token, so the repository
 * calls run as that user. tearDown clears the URL and closes the backend.
 */
package com.zenrinia.library.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.LocalBackend
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.network.ApiSettings
import network.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService
import unnamed.Resource
import unnamed.LoadStatus
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class SavedSearchesSupportTest {
    private lateinit var backend: LocalBackend
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        backend = LocalBackend()
        ApiSettings.baseUrl = backend.baseUrl
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        repository = UserRepository(object : WebService {}, ApiClients.userService())
        // Waits for registration, then stores the returned token data so later calls carry it.
        val token = repository.registerUser(NewUser(username = "bob@example.org", email = "bob@example.org")).await()
        SharedPreferencesHelper.saveNewToken(Token(token.data, null))
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
        backend.close()
    }

    @Test
    fun savedSearchOutsideBelgiumComesBackUnsupported() {
        // Each save is awaited, so both searches exist on the backend before the list is fetched.
        repository.saveSearch(null, SavedSearch(title = "Paris", params = Query().apply { countries = hashSetOf("FR") })).await()
        // A default Query; the result expects this search to stay supported.
        repository.saveSearch(null, SavedSearch(title = "Brussels", params = Query())).await()

        val result = repository.getSavedSearches(ApiClients.locationApi(), RuntimeEnvironment.getApplication()).await()

        assertEquals(result.error.toString(), LoadStatus.SUCCESS, result.status)
        // Associating by title makes the check independent of the order in which the backend lists
        // the searches.
        assertEquals(
            mapOf("Paris" to false, "Brussels" to true),
            result.data!!.associate { it.title to it.currentlySupported })
    }

    /**
     * Drives Robolectric's paused main looper by hand. Each pass idles it so posted values reach
     * the observer, then sleeps 5 ms so network threads can progress.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        val observer = Observer<Resource<T>> { last = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first non-LOADING value or after 10 seconds. On timeout it returns a
        // LOADING resource, or fails on last!! if nothing arrived.
        while ((last == null || last!!.status == LoadStatus.LOADING) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Removes the observer so it cannot receive values during later calls.
        removeObserver(observer)
        return last!!
    }
}
