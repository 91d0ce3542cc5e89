/*
 * Drives GppSectionsManager over a GppStore backed by an in-memory map that every manager and
 * store in a test shares, so what one manager writes a later one reads back. The location lambda
 * decides the section: a New York location yields section 7, California yields 13, and a location
 * outside the US yields none. initializeSection writes a section built from the CCPA settings and
 * the opt-in choice, and applyOptOutState rewrites the stored one. The tests read the result back
 * through GppStore and GppSection's named fields.
 */
package unnamed

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import com.usercentrics.sdk.v2.settings.data.MspaMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GppSectionsManagerTest {

    /** Storage that outlives the managers, as SharedPreferences do. */
    private val stored = HashMap<String, String>()
    /**
     * Reads and writes go straight to stored, so a freshly built GppStore sees earlier writes; a
     * missing key yields defaultValue.
     */
    private val storage = object : KeyValueStorage {
        override fun getString(key: String, defaultValue: String?) = stored[key] ?: defaultValue
        override fun putString(key: String, value: String) {
            stored[key] = value
        }
        override fun remove(key: String) {
            stored.remove(key)
        }
    }

    /**
     * Each call builds a new manager over the shared storage; the trailing two-argument callback
     * does nothing here.
     */
    private fun manager(location: UsercentricsLocation) =
        GppSectionsManager(GppStore(storage), { location }) { _, _ -> }

    @Test
    fun sectionsAreStoredThenReadBackThroughTheCodec() {
        val newYork = UsercentricsLocation("US", "NY")
        manager(newYork).initializeSection(CCPASettings(r = true, s = MspaMode.OPT_OUT_OPTION), optIn = false)

        // The stored value is URL-safe base64 text, so only letters, digits, '-' and '_' may
        // appear.
        val encoded = stored[GppStore.sectionKey(7)]!!
        assertTrue(encoded.all { it.isLetterOrDigit() || it == '-' || it == '_' })
        val read = GppStore(storage).read().section(7) as GppSection
        // As expected here: r true gives MspaCoveredTransaction 1, OPT_OUT_OPTION gives
        // OptOutOptionMode 1 and ServiceProviderMode 2, optIn false gives SaleOptOut 2, and
        // sensitive data stays at sixteen zeros.
        assertEquals(2, read.getField("Version"))
        assertEquals(1, read.getField("MspaCoveredTransaction"))
        assertEquals(2, read.getField("MspaServiceProviderMode"))
        assertEquals(1, read.getField("MspaOptOutOptionMode"))
        assertEquals(2, read.getField("SaleOptOut"))
        assertEquals(1, read.getField("SharingNotice"))
        assertEquals(List(16) { 0 }, read.getField("SensitiveDataProcessing"))
        assertTrue(read.isApplied)

        // A later opt-out choice is applied to the restored section and stored again.
        manager(newYork).applyOptOutState(optIn = true)
        val again = GppStore(storage).read().section(7) as GppSection
        // optIn true turns the opt-out fields to 1, while the covered-transaction flag restored
        // from storage stays 1.
        assertEquals(1, again.getField("SaleOptOut"))
        assertEquals(1, again.getField("SharingOptOut"))
        assertEquals(1, again.getField("TargetedAdvertisingOptOut"))
        assertEquals(1, again.getField("MspaCoveredTransaction"))
    }

    @Test
    fun serviceProviderModeKeepsTheOptOutsAtZero() {
        val newYork = UsercentricsLocation("US", "NY")
        manager(newYork).initializeSection(CCPASettings(r = true, s = MspaMode.SERVICE_PROVIDER), optIn = false)
        // In SERVICE_PROVIDER mode the later optIn true still leaves SaleOptOut and SharingNotice
        // at 0, unlike the OPT_OUT_OPTION case.
        manager(newYork).applyOptOutState(optIn = true)

        val read = GppStore(storage).read().section(7) as GppSection
        assertEquals(1, read.getField("MspaServiceProviderMode"))
        assertEquals(0, read.getField("SaleOptOut"))
        assertEquals(0, read.getField("SharingNotice"))
    }

    @Test
    fun aUserOutsideTheUsHasTheStoredSectionsCleared() {
        manager(UsercentricsLocation("US", "NY")).initializeSection(null, optIn = false)
        assertEquals(listOf(7), GppStore(storage).sectionIds())

        // A non-US country makes the manager drop section 7 from the id list and remove its own
        // key as well.
        manager(UsercentricsLocation("BE", "")).initializeSection(null, optIn = false)

        assertEquals(emptyList<Int>(), GppStore(storage).sectionIds())
        assertEquals(null, stored[GppStore.sectionKey(7)])
    }

    @Test
    fun aUserWhoMovesIntoCaliforniaHasTheNationalSectionMigrated() {
        manager(UsercentricsLocation("US", "NY")).initializeSection(null, optIn = false)
        assertEquals(listOf(7), GppStore(storage).sectionIds())

        // Moving to CA replaces section 7 with 13 instead of keeping both.
        manager(UsercentricsLocation("US", "CA")).initializeSection(null, optIn = false)

        assertEquals(listOf(13), GppStore(storage).sectionIds())
    }
}
