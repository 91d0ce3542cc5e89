/*
 * Runs UserRepository against the local TestBackend with a session that has already expired. The
 * first test checks that a refused call is retried after the session is renewed with its refresh
 * token. The second checks that a refresh token the backend rejects leaves the call failing with
 * 401 and the stored token untouched. setUp fakes a connected network, registers a user, logs in
 * through AppContainer while sessions are issued expired, and saves that token; tearDown clears it
 * so later tests start logged out. Results arrive as LiveData of Resource and are waited for with
 * await.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import backend.TestBackend
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import di.AppContainer
import network.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService

/** An expired session is renewed with its refresh token and the refused call goes through. */
@RunWith(ManifestProvidersTestRunner::class)
class RetryInterceptorTest {
    /**
     * A field initializer, so the backend starts for every test instance before setUp runs.
     */
    private val backend = TestBackend.start()
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Robolectric's active network gets the internet capability, so NetworkUtils, initialised
        // next, sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        repository = UserRepository(object : WebService {}, ApiClients.userService())

        // Log in while the backend hands out sessions that are already expired.
        val email = TestBackend.register("eva", "secret")
        // A lifetime of -60 makes each session issued from now on end a minute before it was
        // issued.
        backend.sessions.lifetimeSeconds = -60
        try {
            val container = AppContainer.getInstance()
            val login = container.provideAuthRepository().login(email, "secret").await()
            assertEquals(LoadStatus.SUCCESS, login.status)
            container.providePreferencesRepository().saveToken(login.data)
        } finally {
            // The finally block restores a one-hour lifetime even if login fails, so sessions
            // issued by a renewal are valid.
            backend.sessions.lifetimeSeconds = 3600
        }
    }

    @After
    fun tearDown() = SharedPreferencesHelper.saveNewToken(null)

    @Test
    fun anExpiredSessionIsRenewedAndTheCallSucceeds() {
        val expired = SharedPreferencesHelper.getNewToken()!!.jwtToken!!

        val saving = repository.saveSearch(null, SavedSearch(title = "Flats", params = Query())).await()

        assertEquals(saving.error.toString(), LoadStatus.SUCCESS, saving.status)
        val renewed = SharedPreferencesHelper.getNewToken()!!.jwtToken!!
        // Both the session token and the refresh token changed, so the renewal stored a fresh
        // pair.
        assertNotEquals(expired.token, renewed.token)
        assertNotEquals(expired.refreshToken, renewed.refreshToken)
        // Reading the list back shows the retried save reached the backend.
        val searches = repository.getSavedSearches(ApiClients.locationApi(), RuntimeEnvironment.getApplication()).await()
        assertEquals(listOf("Flats"), searches.data!!.map { it.title })
    }

    @Test
    fun aRefusedRenewalLeavesTheCallUnauthorized() {
        // As the developer settings do: the refresh token is spoiled too, so no renewal can succeed.
        val stored = SharedPreferencesHelper.getNewToken()!!
        SharedPreferencesHelper.saveNewToken(stored.withJwtToken(stored.jwtToken!!.copy(refreshToken = "invalid-x")))

        val saving = repository.saveSearch(null, SavedSearch(title = "Flats", params = Query())).await()

        assertEquals(LoadStatus.ERROR, saving.status)
        assertEquals(401, saving.error!!.code)
        // The rejected renewal leaves the spoiled refresh token in place; it is neither cleared
        // nor replaced.
        assertEquals("invalid-x", SharedPreferencesHelper.getNewToken()!!.jwtToken!!.refreshToken)
    }

    /**
     * observeForever makes the LiveData active so its work runs; TestBackend.await then waits for
     * a value that is no longer LOADING, which is returned.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        observeForever { }
        TestBackend.await { value != null && value!!.status != LoadStatus.LOADING }
        return value!!
    }
}
