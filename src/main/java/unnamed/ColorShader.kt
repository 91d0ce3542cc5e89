/*
 * Turns a hex colour string into a UsercentricsShadedColor: the colour rewritten as six hex digits
 * plus three lighter shades, each mixed toward white.
 */
package unnamed

import com.usercentrics.sdk.ui.color.UsercentricsShadedColor
import kotlin.math.floor

object ColorShader {
    fun shadedColorFromHex(hex: String): UsercentricsShadedColor {
        val rgb = RgbColor.parseHex(hex)
        val main = "#" + RgbColor.toHex(rgb.red) + RgbColor.toHex(rgb.green) + RgbColor.toHex(rgb.blue)

        return UsercentricsShadedColor(
            main,
            rgb.shadeHex(0.8),
            rgb.shadeHex(0.16),
            rgb.shadeHex(0.02)
        )
    }


    fun RgbColor.shadeHex(percent: Double): String {
        // This reduces to t = percent. Each channel keeps weight t and white (255) gets 1 - t; for
        // example, red 100 at 0.8 gives floor(80 + 51) = 131.
        val t = (percent * 2.0 - 1.0 + 1.0) / 2.0
        val p = 1.0 - t

        val r = floor(red * t + 255.0 * p)
        val g = floor(green * t + 255.0 * p)
        val b = floor(blue * t + 255.0 * p)

        return "#" + RgbColor.toHex(r.toInt()) + RgbColor.toHex(g.toInt()) + RgbColor.toHex(b.toInt())
    }
}
