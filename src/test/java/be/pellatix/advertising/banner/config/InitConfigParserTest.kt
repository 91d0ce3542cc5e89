/*
 * Checks that the shared configParser decodes a template type it does not know as
 * NativeAdModel.Default, both at the top level and inside a lead form's field list, and still
 * reads the rest of the config, such as configVersion.
 */
package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import org.junit.Assert.assertEquals
import org.junit.Test

class InitConfigParserTest {

    @Test
    fun unknownNativeAdTypeDecodesAsDefault() {
        val json = """{"initConfig":{"configVersion":"remote","templates":[
            {"name":"future","template":{"type":"hologram","depth":3}},
            {"name":"form","template":{"type":"leadform","fields":[{"type":"hologram"}]}}
        ]}}"""

        val config = InitConfigLoader2.configParser.value.decodeFromString(InitConfigModel.serializer(), json).initConfig

        assertEquals("remote", config.configVersion)
        assertEquals(NativeAdModel.Default, config.templates[0].template)
        assertEquals(NativeAdModel.Leadform(listOf(NativeAdModel.Default)), config.templates[1].template)
    }
}
