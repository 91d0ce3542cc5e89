/*
 * Checks MainApp's session handling through the process lifecycle and the default
 * SharedPreferences. Starting the process creates a session id. An id whose last session time is
 * more than thirty minutes old is replaced, and a younger one is kept. moveProcessTo feeds events
 * straight into ProcessLifecycleOwner's LifecycleRegistry, which MainApp observes. A further test
 * checks the fallback for an unreadable saved query.
 */
package com.zenrinia.library

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.MainApp
import com.zenrinia.library.common.SharedPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.PropertyMainType

@RunWith(ManifestProvidersTestRunner::class)
class MainApplicationTest {

    /**
     * Getters rather than stored values, so each use reads the current test's Application and its
     * preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Drives the process lifecycle the way the first activity start and the last stop would. */
    private fun moveProcessTo(event: Lifecycle.Event) {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
        // Idling runs whatever the observers posted to the main looper before the assertions read
        // the preferences.
        ShadowLooper.idleMainLooper()
    }

    // ProcessLifecycleOwner is one object for the whole test run: each test starts and ends with
    // the process in the background and no stored session.
    @Before
    fun clearSession() {
        // commit writes synchronously, so the preferences are already empty when the test body
        // reads them.
        prefs.edit().clear().commit()
    }

    @After
    fun moveToBackground() {
        // Stops the process only if a test started it, which returns the shared lifecycle to the
        // state the next test expects.
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            moveProcessTo(Lifecycle.Event.ON_STOP)
        }
    }

    @Test
    fun startsFromTheManifestAndRegistersTheSessionObserver() {
        assertTrue(app is MainApp)
        assertNull(prefs.getString("KEY_SESSION_ID", null))

        moveProcessTo(Lifecycle.Event.ON_START)

        assertNotNull(prefs.getString("KEY_SESSION_ID", null))
    }

    @Test
    fun sessionOlderThanThirtyMinutesIsReplacedAtStart() {
        // Last session time 31 minutes back, just past the thirty-minute limit.
        prefs.edit().putString("KEY_SESSION_ID", "old")
            .putLong("KEY_LAST_SESSION_TIME", System.currentTimeMillis() - 31 * 60 * 1000L).commit()

        moveProcessTo(Lifecycle.Event.ON_START)

        assertNotEquals("old", prefs.getString("KEY_SESSION_ID", null))
    }

    @Test
    fun sessionYoungerThanThirtyMinutesIsKeptAtStart() {
        // Last session time 29 minutes back, just inside the limit.
        prefs.edit().putString("KEY_SESSION_ID", "current")
            .putLong("KEY_LAST_SESSION_TIME", System.currentTimeMillis() - 29 * 60 * 1000L).commit()

        moveProcessTo(Lifecycle.Event.ON_START)

        assertEquals("current", prefs.getString("KEY_SESSION_ID", null))
    }

    @Test
    fun unreadableSavedQueryFallsBackToHousesForSale() {
        // Malformed JSON under PREF_QUERY: getQueryOrDefault must return houses for sale instead
        // of throwing.
        prefs.edit().putString(SharedPreferencesHelper.PREF_QUERY, "{not json").commit()

        val query = SharedPreferencesHelper.getQueryOrDefault()

        assertEquals(listOf(TransactionTypes.FOR_SALE), query.transactionTypes)
        assertEquals(listOf(PropertyMainType.HOUSE), query.propertyTypes)
    }
}
