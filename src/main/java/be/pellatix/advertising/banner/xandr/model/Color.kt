package be.pellatix.advertising.banner.xandr.model

import kotlinx.serialization.Serializable

/**
 * Color strings for light and dark mode, transparent by default.
 */
@Serializable
public data class Color(
    public val light: String = "#00000000",
    public val dark: String = "#00000000",
) {
    public companion object {
        /**
         * Equals Color() built from its defaults: transparent in both light and dark mode.
         */
        public val transparent: Color = Color("#00000000", "#00000000")
    }
}
