/*
 * Builds a FirstLayerMessage from the message text in the controller's view model settings, or
 * returns null when that message is null.
 */
package unnamed

import com.usercentrics.sdk.FirstLayerStyleSettings

internal class FirstLayerTextProvider(
    val controller: FirstLayerController,
    val styleSettings: FirstLayerStyleSettings?
) : Lambda(0), Supplier2 {

    override fun compute(): Any? {
        // A null message makes compute return null before any style setting is read.
        val settings = controller.viewModel.settings.message ?: return null
        styleSettings?.message
        styleSettings?.message
        styleSettings?.message
        styleSettings?.message
        styleSettings?.message
        styleSettings?.message
        styleSettings?.message
        return with(styleSettings) {
            FirstLayerMessage(
                firstLayerMessage = settings
            )
        }
    }
}
