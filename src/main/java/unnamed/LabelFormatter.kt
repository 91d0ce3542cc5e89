/*
 * Formats one string into the label's textFormat with String.format, first upper-casing it with
 * Locale.ROOT when isUppercase is set.
 */
package unnamed

import be.pellatix.advertising.banner.nativerenderer.NativeAdModel
import java.util.Locale

object LabelFormatter {
    @JvmStatic
    fun formatLabel(abstractLabel: NativeAdModel.AbstractLabel, str: String): String {
        var text = str
        if (abstractLabel.isUppercase) {
            text = text.uppercase(Locale.ROOT)
        }
        return java.lang.String.format(abstractLabel.textFormat, *arrayOf(text))
    }
}
