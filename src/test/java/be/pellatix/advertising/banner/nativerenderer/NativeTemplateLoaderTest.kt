/*
 * Tests NativeTemplateLoader.loadTemplate, which looks up a template by name and checks it against
 * the AdClickType of the click. The templates come from inline InitConfig JSON decoded with
 * unknown keys ignored, and the loader reads them through InitConfigTemplateSource. Failures come
 * back as a CachedValue whose exception message names the kind: missing_template or
 * template_error.
 */
package be.pellatix.advertising.banner.nativerenderer

import be.pellatix.advertising.banner.config.InitConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AdClickType
import unnamed.CachedValue
import unnamed.InitConfigTemplateSource

class NativeTemplateLoaderTest {

    private val config = Json { ignoreUnknownKeys = true }.decodeFromString(
        InitConfig.serializer(),
        """{"templates":[
            {"name":"lead","template":{"type":"leadform","fields":[{"type":"label","text":"email"}]}},
            {"name":"emptyLead","template":{"type":"leadform"}},
            {"name":"card","template":{"type":"column","children":[{"type":"headerText","text":"title"}]}}
        ]}""",
    )
    /**
     * The second argument is an empty map, so only the config's templates can be found.
     */
    private val loader = NativeTemplateLoader(InitConfigTemplateSource(config.templates), emptyMap())

    @Test
    fun leadformTemplateIsChosen() {
        val template = loader.loadTemplate("lead", AdClickType.LEADFORM)

        // single() makes the test fail unless the leadform parsed exactly one field.
        assertEquals(NativeAdModel.Label("email"), (template as NativeAdModel.Leadform).fields.single())
    }

    @Test
    fun missingTemplateIsReported() {
        val result = loader.loadTemplate("nothing", AdClickType.MODAL_CLICK_OUT)

        // An unknown name for a modal click-out is an error, not null.
        assertEquals("missing_template", CachedValue.exceptionOrNull(result)?.message)
    }

    @Test
    fun leadformWithoutFieldsOrOfAnotherTypeIsATemplateError() {
        // A leadform with no fields, and a column template asked for as a leadform, both count as
        // template_error.
        assertEquals("template_error", CachedValue.exceptionOrNull(loader.loadTemplate("emptyLead", AdClickType.LEADFORM))?.message)
        assertEquals("template_error", CachedValue.exceptionOrNull(loader.loadTemplate("card", AdClickType.LEADFORM))?.message)
    }

    @Test
    fun nativeClickAcceptsAnyTemplateOrNone() {
        assertTrue(loader.loadTemplate("card", AdClickType.NATIVE) is NativeAdModel.Column)
        // For a NATIVE click an unknown name gives null rather than the missing_template error
        // seen for other click types.
        assertNull(loader.loadTemplate("nothing", AdClickType.NATIVE))
    }
}
