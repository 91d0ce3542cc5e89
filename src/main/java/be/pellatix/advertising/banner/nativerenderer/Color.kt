/*
 * Holds a light and a dark color string, each defaulting to transparent "#00000000".
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
data class Color(
    val light: String = "#00000000",
    val dark: String = "#00000000",
) {
    companion object {
        /**
         * TRANSPARENT is the all-defaults instance.
         */
        @JvmField
        val TRANSPARENT = Color()
    }
}
