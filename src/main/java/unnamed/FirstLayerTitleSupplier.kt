/*
 * Supplier that builds a FirstLayerTitle from the language code of the banner context's settings.
 */
package unnamed

import com.usercentrics.sdk.FirstLayerStyleSettings

internal class FirstLayerTitleSupplier(val context: BannerUiContext, val style: FirstLayerStyleSettings?) : () -> FirstLayerTitle {
  override fun invoke(): FirstLayerTitle {
    val language = context.settings.language.code

    style?.title
    style?.title
    style?.title
    style?.title
    return FirstLayerTitle(language)
  }
}
