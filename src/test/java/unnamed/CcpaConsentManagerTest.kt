/*
 * Runs CcpaConsentManager over a SharedPreferences-backed KeyValueStorage, building a new manager
 * for each step. What a later manager reads can therefore only come from storage. The
 * TimestampStore fake keeps the last saved timestamp, and the event sink collects logged messages
 * for the assertions.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CcpaConsentManagerTest {

    private lateinit var storage: KeyValueStorage
    private var savedTimestamp: Long? = null
    private val logged = mutableListOf<String>()

    @Before
    fun setUp() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("iab", Context.MODE_PRIVATE)
        storage = SharedPreferencesKeyValueStorage(preferences)
    }

    /**
     * Each call builds a fresh manager over the same storage, so a read after a write proves
     * persistence rather than in-memory state.
     */
    private fun manager() = CcpaConsentManager(
        object : TimestampStore {
            override fun keyValueStorage() = storage
            override fun saveTimestamp(timestamp: Long) {
                savedTimestamp = timestamp
            }
        },
        ConsentEventSink { message, _ -> logged += message },
    )

    @Test
    fun acceptedConsentIsStoredAndReadBackByANewManager() {
        manager().apply {
            setConsent(true)
            // These two calls set all three flags. They are stored as "1YYY" and read back as
            // version 1 with notice, opt-out and LSPA all true.
            accept(doNotSell = true)
        }

        assertEquals("1YYY", storage.getString("IABUSPrivacy_String", null))
        val data = manager().getData()
        assertEquals(1, data.version)
        assertEquals(true, data.noticeGiven)
        assertEquals(true, data.optedOut)
        assertEquals(true, data.lspact)
        assertEquals(true, savedTimestamp!! > 0)
    }

    @Test
    fun clearResetsTimestampAndKeepsOnlyTheVersion() {
        manager().accept(doNotSell = false)

        manager().clear()

        // Clear saves a zero timestamp and keeps only the version, leaving the other three places
        // as dashes.
        assertEquals(0L, savedTimestamp)
        assertEquals("1---", storage.getString("IABUSPrivacy_String", null))
    }

    @Test
    fun invalidStoredStringIsLoggedRemovedAndReadAsTheDefault() {
        storage.putString("IABUSPrivacy_String", "2XYZ")

        // getData rejects this stored value: it logs it verbatim, removes it from storage and
        // returns the default data, version 1 with a null notice.
        val data = manager().getData()

        assertEquals(1, data.version)
        assertNull(data.noticeGiven)
        assertNull(storage.getString("IABUSPrivacy_String", null))
        assertEquals(listOf("Stored CCPA String is invalid: 2XYZ"), logged)
    }
}
