package com.pelrorel.seeker

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import android.os.LocaleList
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrorel.seeker.external.remoteconfig.firebase.FirebaseReloadOnLocaleListChangedInitializer
import com.zenrinia.library.ManifestProvidersTestRunner
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ManifestProvidersTestRunner::class)
class StartupInitializersTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Waits for work of the start-up scope, with the main looper turning. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.nanoTime() + 5_000_000_000
        while (!condition() && System.nanoTime() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return condition()
    }

    /**
     * androidx.startup's AppInitializer is one per process and outlives the test's Application: a
     * test after the first gets one for its own application, as a new process would, which runs
     * the initializer that the manifest registers.
     */
    @Before
    fun startUpForThisApplication() {
        val initializerContext = AppInitializer::class.java.getDeclaredField("mContext").apply { isAccessible = true }
        if (initializerContext.get(AppInitializer.getInstance(app)) !== app) {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            AppInitializer.getInstance(app).initializeComponent(FirebaseReloadOnLocaleListChangedInitializer::class.java)
        }
    }

    @Test
    fun aNewLocaleListFetchesRemoteConfigAgainAndTheSameOneDoesNot() {
        val provider = app.packageManager.getProviderInfo(
            ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA
        )
        assertTrue(provider.metaData.containsKey(FirebaseReloadOnLocaleListChangedInitializer::class.java.name))
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        val before = remoteConfig.info.fetchTimeMillis

        // The same locales again: no fetch.
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        Thread.sleep(100)
        assertEquals(before, remoteConfig.info.fetchTimeMillis)

        val french = Configuration(app.resources.configuration).apply { setLocales(LocaleList(Locale.FRENCH)) }
        app.onConfigurationChanged(french)

        assertTrue(waitFor { remoteConfig.info.fetchTimeMillis > before })
    }
}
