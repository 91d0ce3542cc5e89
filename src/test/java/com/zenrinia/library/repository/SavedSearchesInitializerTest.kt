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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService
import unnamed.LoadStatus
import unnamed.SavedSearchesCache
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class SavedSearchesInitializerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
    }

    @Test
    fun atStartTheLoggedInUsersSavedSearchesAndFavouritesAreFetched() {
        val email = TestBackend.newEmail("piet")
        val repository = UserRepository(object : WebService {}, ApiClients.userService())
        val token = repository.registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveNewToken(Token(token.value!!.data, null))
        val saved = repository.saveSearch(null, SavedSearch(title = "Leuven", params = Query()))
        saved.observeForever { }
        TestBackend.await { saved.value?.status == LoadStatus.SUCCESS }
        SharedPreferencesHelper.saveBookmarks(arrayListOf("stale"))

        SavedSearchesInitializer().create(app)

        TestBackend.await { SavedSearchesCache.searches.value != null }
        assertEquals(listOf("Leuven"), SavedSearchesCache.searches.value!!.map { it.title })
        TestBackend.await { SharedPreferencesHelper.getBookmarks()?.isEmpty() == true }
    }

    @Test
    fun loggedOutNothingIsFetched() {
        SharedPreferencesHelper.saveNewToken(null)
        SharedPreferencesHelper.saveBookmarks(arrayListOf("kept"))

        SavedSearchesInitializer().create(app)
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertNull(SavedSearchesCache.searches.value)
        assertEquals(listOf("kept"), SharedPreferencesHelper.getBookmarks())
    }
}
