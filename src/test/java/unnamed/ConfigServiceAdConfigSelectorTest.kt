/*
 * Checks that ConfigServiceAdConfigSelector reads a slot's JSON and applies the patches of a
 * clientSideConfigs entry only when one of its condition groups holds. It then maps the result
 * onto the ConfigServiceAdConfig model and returns null when the result no longer fits. The last
 * test checks the flags that Consents derives from its seven booleans. Every test builds its slot
 * with slot, which fixes the provider, the ad unit, one 320x50 size and a pos targeting, so only
 * the conditions and the patch vary. Robolectric supplies the Application that select takes.
 */
package unnamed

import android.app.Application
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigServiceAdConfigSelectorTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Conditions are a list of groups and the patch is a list of diff records with kind, path, lhs
     * and rhs; both are spliced in unquoted, so they must already be JSON arrays.
     */
    private fun slot(conditions: String, patch: String) = """
        {"provider":"dfp","adUnitAndroid":"/123/slot","sizes":[{"width":320,"height":50}],
         "targeting":{"pos":"top"},
         "clientSideConfigs":[{"conditions":$conditions,"config":$patch}]}
    """.trimIndent()

    /**
     * An edit record (kind E) on adUnitAndroid: lhs holds the current value and rhs the
     * replacement.
     */
    private val editAdUnit = """[{"kind":"E","path":["adUnitAndroid"],"lhs":"/123/slot","rhs":"/123/dark"}]"""

    @Test
    fun matchingConditionAppliesPatch() {
        val json = slot("""[[{"comparer":"eq","field":"targeting:dark_mode","value":"true"}]]""", editAdUnit)

        // The map holds the targeting values; a field written as targeting:dark_mode is compared
        // against the dark_mode entry.
        val config = ConfigServiceAdConfigSelector().select(app, json, linkedMapOf("dark_mode" to "true"))

        config as ConfigServiceAdConfig.Dfp
        assertEquals("/123/dark", config.adUnitAndroid)
        // The patch touches only adUnitAndroid, so the slot's single 320-wide size survives.
        assertEquals(320, config.sizes.single().width)
    }

    @Test
    fun conditionThatDoesNotMatchLeavesConfig() {
        val json = slot(
            // Both conditions of the group must hold; the version one fails.
            """[[{"comparer":"eq","field":"targeting:dark_mode","value":"true"},
                 {"comparer":"ltv","field":"sdkVersion","value":"10.0"}]]""",
            editAdUnit,
        )

        val config = ConfigServiceAdConfigSelector().select(app, json, linkedMapOf("dark_mode" to "true"))

        assertEquals("/123/slot", (config as ConfigServiceAdConfig.Dfp).adUnitAndroid)
    }

    @Test
    fun deletionAndNewPatchesChangeNestedKeys() {
        // The groups are alternatives: the patch is expected to apply with no targeting given, so
        // at least one group must hold.
        val json = slot(
            """[[{"comparer":"gtev","field":"sdkVersion","value":"11.2"}],[{"comparer":"in","field":"os","value":"nothing"}]]""",
            """[{"kind":"D","path":["targeting","pos"],"lhs":"top"},
                {"kind":"N","path":["targeting","page"],"rhs":"detail"}]""",
        )

        val config = ConfigServiceAdConfigSelector().select(app, json, linkedMapOf<String, String>())

        // Deleting pos and adding page leaves page as the only targeting key.
        assertEquals(mapOf("page" to "detail"), (config as ConfigServiceAdConfig.Dfp).targeting)
    }

    @Test
    fun configThatNoLongerFitsTheModelGivesNull() {
        // The only group is empty and the patch still applies; without adUnitAndroid the Dfp model
        // can't be built, so select gives null.
        val json = slot("[[]]", """[{"kind":"D","path":["adUnitAndroid"],"lhs":"/123/slot"}]""")

        assertNull(ConfigServiceAdConfigSelector().select(app, json, linkedMapOf<String, String>()))
    }

    @Test
    fun consentsTurnIntoAdFlags() {
        // The two cases differ in the third, fourth and fifth flags: here, with the third and
        // fourth false, ads may show but with the NPA flag and without the device class.
        val basic = Consents(true, true, false, false, true, true, true)
        assertTrue(basic.canShowGoogleAds)
        assertTrue(basic.shouldUseNPAFlag)
        assertFalse(basic.canUseDeviceClass)

        // With the third and fourth true and the fifth false, targeted ads are enabled and the
        // device class is usable, yet canShowGoogleAds turns false.
        val full = Consents(true, true, true, true, false, true, true)
        assertFalse(full.canShowGoogleAds)
        assertTrue(full.isTargetedAdsEnabled())
        assertTrue(full.canUseDeviceClass)
    }
}
