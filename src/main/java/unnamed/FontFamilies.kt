package unnamed

/**
 * The companion holds the shared generic family instances, each created once.
 */
abstract class FontFamilies {
    /**
     * Resolves a typeface for a font family, weight, style and synthesis.
     */
    interface FontResolver {
        /**
         * Style and synthesis are passed as plain Int values.
         */
        fun resolve(
            fontFamily: FontFamilies?,
            fontWeight: TypefaceWeight,
            fontStyle: Int,
            fontSynthesis: Int,
        ): DelegatedValue2
    }

    companion object {
        /**
         * Default font family instance.
         */
        @JvmField
        val genericFontLoader = SystemDefaultFontFamily()

        /**
         * A sans serif font family.
         */
        @JvmField
        val SansSerif: GenericFontFamily = GenericFontFamily("sans-serif", "FontFamily.SansSerif")

        /**
         * A serif font family.
         */
        @JvmField
        val Serif: GenericFontFamily = GenericFontFamily("serif", "FontFamily.Serif")

        /**
         * A monospaced font family.
         */
        @JvmField
        val Monospace: GenericFontFamily = GenericFontFamily("monospace", "FontFamily.Monospace")

        /**
         * A cursive font family.
         */
        @JvmField
        val Cursive: GenericFontFamily = GenericFontFamily("cursive", "FontFamily.Cursive")
    }
}
