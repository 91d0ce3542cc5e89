/*
 * Checks that the androidx.startup initializers the manifest registers wire the app at start. That
 * covers the remote-config refetch on a locale change, the Timber tree, the Airship push token
 * reaching TokenRegistry, and the Airship user_status tag. Robolectric builds a new Application
 * per test while AppInitializer and PushSolution are process-wide singletons. @Before therefore
 * resets both by reflection and reruns the listed initializers whenever the AppInitializer belongs
 * to an earlier Application. Effects that happen on background threads are awaited with waitFor.
 */
package com.pelrorel.seeker

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import android.os.LocaleList
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import backend.TestBackend
import com.pelrorel.seeker.external.airship.userproperties.AirshipUserPropertiesTrackingInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrorel.seeker.external.firebase.FirebaseInitializer
import com.pelrorel.seeker.external.ga.userproperties.GoogleUserPropertiesTrackingInitializer
import com.pelrorel.seeker.external.push.MessagingInitializer
import com.pelrorel.seeker.external.remoteconfig.firebase.FirebaseReloadOnLocaleListChangedInitializer
import com.pelrorel.seeker.utils.logger.LoggerInitializer
import com.urbanairship.AirshipInitializer
import com.urbanairship.UAirship
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.WebService
import timber.log.Timber
import unnamed.FavoriteIds
import unnamed.LoadStatus
import unnamed.PushSolution
import unnamed.TokenRegistry

@RunWith(ManifestProvidersTestRunner::class)
class StartupInitializersTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Waits for work of the start-up scope, with the main looper turning. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        // The deadline is 5 seconds in nanoseconds; nanoTime is used because it does not jump with
        // the wall clock.
        val end = System.nanoTime() + 5_000_000_000
        while (!condition() && System.nanoTime() < end) {
            // The sleep lets background threads progress, and the idle runs what they posted to
            // the main thread.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Evaluated once more, so a condition that becomes true right at the deadline still
        // passes.
        return condition()
    }

    /**
     * androidx.startup's AppInitializer is one per process and outlives the test's Application: a
     * test after the first gets one for its own application, as a new process would, which runs
     * the initializers that the manifest registers, in its order (the push solution, one per process, likewise).
     */
    @Before
    fun startUpForThisApplication() {
        // mContext is a private field of AppInitializer; renaming it in the library would make
        // getDeclaredField throw.
        val initializerContext = AppInitializer::class.java.getDeclaredField("mContext").apply { isAccessible = true }
        // Identity comparison. The first test uses the instance the provider built for its own
        // Application and skips the reset.
        if (initializerContext.get(AppInitializer.getInstance(app)) !== app) {
            // Clearing the static instance makes the next getInstance(app) build one bound to this
            // Application.
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            PushSolution::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            // Uprooting before LoggerInitializer plants again leaves exactly one tree, which
            // theAppComponentsInjectionsRunAtStart asserts.
            Timber.uprootAll()
            // AppInitializer runs each component's dependencies first and each component only once
            // per instance, so listing one that is already done is harmless.
            listOf(
                AirshipInitializer::class.java, FirebaseReloadOnLocaleListChangedInitializer::class.java, FirebaseInitializer::class.java,
                MessagingInitializer::class.java, LoggerInitializer::class.java,
                GoogleUserPropertiesTrackingInitializer::class.java, AirshipUserPropertiesTrackingInitializer::class.java
            ).forEach { AppInitializer.getInstance(app).initializeComponent(it) }
        }
    }

    /** The logger's tree and the push solution of this test's application don't outlive it. */
    @After
    fun tearDown() {
        Timber.uprootAll()
        PushSolution::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aNewLocaleListFetchesRemoteConfigAgainAndTheSameOneDoesNot() {
        // Reading the provider's meta-data checks that the locale initializer is registered in the
        // manifest, not merely called by @Before.
        val provider = app.packageManager.getProviderInfo(
            ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA
        )
        assertTrue(provider.metaData.containsKey(FirebaseReloadOnLocaleListChangedInitializer::class.java.name))
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Advances the main looper by an hour so delayed start-up work has run before the baseline
        // fetch time is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        val before = remoteConfig.info.fetchTimeMillis

        // The same locales again: no fetch.
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        // waitFor cannot wait for something that must not happen, so a fixed sleep gives a wrongly
        // started fetch time to finish before the check.
        Thread.sleep(100)
        assertEquals(before, remoteConfig.info.fetchTimeMillis)

        // A copy of the current configuration with only the locale list changed, so only the
        // locale change can trigger the fetch.
        val french = Configuration(app.resources.configuration).apply { setLocales(LocaleList(Locale.FRENCH)) }
        app.onConfigurationChanged(french)

        assertTrue(waitFor { remoteConfig.info.fetchTimeMillis > before })
    }

    @Test
    fun theAppComponentsInjectionsRunAtStart() {
        // The logger's tree is planted; Airship's push token reaches the in-house registration.
        assertEquals(1, Timber.treeCount)
        // The token is set on Airship's push manager, and the wiring is expected to carry it to
        // TokenRegistry.
        UAirship.shared().pushManager.pushToken = "start-token"
        assertTrue(waitFor { TokenRegistry.token.value == "start-token" })
    }

    @Test
    fun aLoggedInUserIsTaggedInAirshipUntilLoggedOut() {
        // A user logged in from the backend (as at start with a stored token), then logged out.
        TestBackend.start()
        val email = TestBackend.newEmail("lies")
        // An empty WebService implementation is enough for registration, which goes through the
        // user service against TestBackend.
        val token = UserRepository(object : WebService {}, ApiClients.userService())
            .registerUser(NewUser(username = email, email = email, newPassword = "secret"))
        // An observer keeps the returned LiveData active while the test waits on its value.
        token.observeForever { }
        TestBackend.await { token.value?.status == LoadStatus.SUCCESS }
        // Saving the token and refreshing the user stands in for a start with a stored login.
        SharedPreferencesHelper.saveTokenFrom(token.value!!.data)
        FavoriteIds.refreshUser()
        // user_status is expected to hold only logged_in once the login has been seen.
        val tags = UAirship.shared().channel.tagGroups
        assertTrue(waitFor { tags["user_status"] == setOf("logged_in") })

        // Clearing the session leaves user_status empty.
        FavoriteIds.clearSession()
        assertTrue(waitFor { tags["user_status"] == emptySet<String>() })
    }
}
