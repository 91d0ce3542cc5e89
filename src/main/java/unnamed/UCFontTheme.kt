/*
 * Bundles regular and bold typefaces, font sizes and an optional line-spacing multiplier.
 */
package unnamed

import android.graphics.Typeface

data class UCFontTheme(
    val font: Typeface,
    val fontBold: Typeface,
    val sizes: FontSizes,
    val lineSpacingMultiplier: Float?
) {

    companion object 
}
