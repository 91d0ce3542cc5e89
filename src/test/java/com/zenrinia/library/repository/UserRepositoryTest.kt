/*
 * Drives UserRepository's saved-search calls against a LocalBackend as a registered user. It
 * covers saving, listing with location names resolved, replacing by id, deleting, and failing when
 * there is no network. setUp points ApiSettings.baseUrl at the backend, gives the active network
 * internet access, registers a user and stores its token; tearDown clears the URL and closes the
 * backend. Each repository call returns LiveData of Resource, which the private await turns into
 * its final non-LOADING value by idling the main looper.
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService
import unnamed.Error
import unnamed.Resource
import unnamed.LoadStatus
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class UserRepositoryTest {
    private lateinit var backend: LocalBackend
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        backend = LocalBackend()
        ApiSettings.baseUrl = backend.baseUrl
        // Online: the active network has internet access.
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        repository = UserRepository(object : WebService {}, ApiClients.userService())
        val token = repository.registerUser(NewUser(username = "ann@example.org", email = "ann@example.org")).await()
        // Storing the token data is what lets the later saved-search calls run as this user.
        SharedPreferencesHelper.saveNewToken(Token(token.data, null))
    }

    @After
    fun tearDown() {
        ApiSettings.baseUrl = null
        backend.close()
    }

    @Test
    fun savedSearchesComeBackWithTheirLocationNames() {
        // One code of each location kind. getSavedSearches must turn each one into a typed search
        // location with a display name.
        val query = Query().apply {
            provinces = hashSetOf("BRUSSELS")
            districts = hashSetOf("GHENT")
            postalCodes = hashSetOf("2000")
        }
        // The error is the assertion message, so a failed save shows its cause.
        val saving = repository.saveSearch(null, SavedSearch(title = "Flats", params = query)).await()
        assertEquals(saving.error.toString(), LoadStatus.SUCCESS, saving.status)

        val app = RuntimeEnvironment.getApplication()
        val result = repository.getSavedSearches(ApiClients.locationApi(), app).await()

        assertEquals(result.error.toString(), LoadStatus.SUCCESS, result.status)
        val saved = result.data!!.single()
        assertEquals("Flats", saved.title)
        // Locations come back in province, district, postal-code order. Each carries the name the
        // location lookup returns for its code, so postal code 2000 reads Antwerp.
        assertEquals(
            listOf("PROVINCE" to "Brussels", "DISTRICT" to "Ghent", "POSTAL_CODE" to "Antwerp"),
            saved.params!!.searchLocations!!.map { it.type to it.displayName })
    }

    @Test
    fun aStoredPostalCodeFindsItsLocationWhenAnotherLookupFindsNothing() {
        val query = Query().apply {
            // NOWHERE resolves to nothing and is dropped. The postal code is stored with a BE-
            // prefix and still resolves to the same name as plain 2000.
            districts = hashSetOf("NOWHERE")
            postalCodes = hashSetOf("BE-2000")
        }
        repository.saveSearch(null, SavedSearch(title = "Flats", params = query)).await()

        val app = RuntimeEnvironment.getApplication()
        val saved = repository.getSavedSearches(ApiClients.locationApi(), app).await().data!!.single()

        assertEquals(listOf("POSTAL_CODE" to "Antwerp"), saved.params!!.searchLocations!!.map { it.type to it.displayName })
    }

    @Test
    fun savingWithAnIdReplacesTheSearchAndDeletingRemovesIt() {
        repository.saveSearch(null, SavedSearch(title = "Houses", params = Query())).await()
        val app = RuntimeEnvironment.getApplication()
        // The backend returns the id as a string; it is parsed to Int because saveSearch and
        // deleteSavedSearch take an Int.
        val id = repository.getSavedSearches(ApiClients.locationApi(), app).await().data!!.single().savedSearchId!!.toInt()

        // Saving with an existing id replaces that search: the list still has one entry, under the
        // same id, with the new title.
        repository.saveSearch(id, SavedSearch(title = "Houses with a garden", params = Query())).await()
        val renamed = repository.getSavedSearches(ApiClients.locationApi(), app).await().data!!.single()
        assertEquals("Houses with a garden", renamed.title)
        assertEquals(id.toString(), renamed.savedSearchId)

        assertEquals(LoadStatus.SUCCESS, repository.deleteSavedSearch(id).await().status)
        assertTrue(repository.getSavedSearches(ApiClients.locationApi(), app).await().data!!.isEmpty())
        // A second delete of the same id fails with a 404 error.
        assertEquals(404, repository.deleteSavedSearch(id).await().error!!.code)
    }

    @Test
    fun withoutANetworkSavedSearchesFailAtOnceWithNoConnection() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A capabilities object without NET_CAPABILITY_INTERNET makes the active network offline.
        // NetworkUtils.init is called again after the change.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        NetworkUtils.init(app)

        // No await: the value is read at once, so the error resource must already be set when
        // getSavedSearches returns.
        val result = repository.getSavedSearches(ApiClients.locationApi(), app).value!!

        assertEquals(LoadStatus.ERROR, result.status)
        // Compared through the NoInternetError title resource rather than by error instance.
        assertEquals(Error.NoInternetError.titleRes, result.error!!.titleRes)
    }

    /**
     * Polls instead of blocking. Each pass idles the paused main looper so posted values reach the
     * observer, then sleeps 5 ms.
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
        removeObserver(observer)
        return last!!
    }
}
