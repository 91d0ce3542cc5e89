/*
 * Runs a password reset through UserRepository against a TestBackend while a shadowed network
 * reports internet access. The first test reads the reset the backend stored and renews a session
 * with the link's JWT twice; the second renewal must get 401. The second test shows that an
 * unregistered address comes back as a 404 error resource with the generic title.
 */
package com.zenrinia.library.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import backend.TestBackend
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.data.apis.RenewInfo
import com.zenrinia.library.network.ApiClients
import network.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.WebService
import unnamed.AuthApi
import unnamed.Resource
import unnamed.LoadStatus

/** A password reset asked through the user API; the link it mails opens one session (as ResetPasswordFragment renews it). */
@RunWith(ManifestProvidersTestRunner::class)
class PasswordResetTest {
    /**
     * Started as the test instance is built, before setUp runs. Its users map is where the test
     * reads back what the backend stored.
     */
    private val backend = TestBackend.start()
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability before NetworkUtils.init, so the app
        // sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        NetworkUtils.init(app)
        // WebService has no abstract members, so an empty object satisfies the constructor.
        repository = UserRepository(object : WebService {}, ApiClients.userService())
    }

    @Test
    fun aResetIsKeptAndItsLinkOpensOneSession() {
        val email = TestBackend.register("lena", "forgotten")

        val result = repository.requestPasswordReset(email, "https://www.example.be/update-password").await()

        // The error is passed as the assertion message, so a failure shows why.
        assertEquals(result.error.toString(), LoadStatus.SUCCESS, result.status)
        // Finds the one user whose username is the registered email and requires exactly one
        // stored reset; single fails on none or on several.
        val reset = backend.users.values.single { it.data.get("username").asString == email }.passwordResets.single()
        assertEquals("https://www.example.be/update-password", reset.get("urlUpdatePassword").asString)
        val linkJwt = reset.get("jwt").asString
        val session = AuthApi.create().renewSession(RenewInfo(linkJwt)).execute()
        assertNotNull(session.body()?.token)
        // The same JWT a second time is refused with 401.
        assertEquals(401, AuthApi.create().renewSession(RenewInfo(linkJwt)).execute().code())
    }

    @Test
    fun anUnknownAddressIsRefused() {
        val result = repository.requestPasswordReset(TestBackend.newEmail("nobody"), "https://www.example.be/update-password").await()

        assertEquals(LoadStatus.ERROR, result.status)
        assertEquals(404, result.error!!.code)
        // A 404 is reported under the generic oops_sorry title resource.
        assertEquals(R.string.oops_sorry, result.error!!.titleRes)
    }

    /**
     * Observes forever so the LiveData is active, then waits through TestBackend.await until a
     * non-null value other than LOADING arrives. The observer is never removed.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        observeForever { }
        TestBackend.await { value != null && value!!.status != LoadStatus.LOADING }
        return value!!
    }
}
