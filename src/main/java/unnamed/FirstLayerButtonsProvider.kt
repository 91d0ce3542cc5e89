/*
 * Function object that builds the first-layer button layout on demand. Each call reads whether
 * configuration has content, the optional style's button layout and the current button settings
 * list, then passes them with style and settings to buildLayout.
 */
package unnamed

import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.FirstLayerStyleSettings

class FirstLayerButtonsProvider(
    val configuration: FirstLayerState,
    val firstLayerStyle: FirstLayerStyleSettings?
) : () -> Any? {
    override fun invoke(): Any? {
        val hasContent = configuration.content() != null
        val layout: ButtonLayout? = firstLayerStyle?.buttonLayout
        // The cast throws if the settings value is not a List.
        val buttons = configuration.buttonSettings.value as List<*>
        return UCButtonSettings.buildLayout(
            hasContent,
            layout,
            buttons,
            configuration.style,
            configuration.settings,
        )
    }
}
