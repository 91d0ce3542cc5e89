/*
 * Decomposes the text, then deletes every run of combining marks.
 */
package unnamed

import java.text.Normalizer

/**
 * Strips accents, so that ids written with and without diacritics compare equal.
 */
object StringNormalizer {

    /**
     * NFD splits an accented letter into its base letter and a combining mark, and this pattern
     * then removes the mark, so "é" becomes "e".
     */
    private val DIACRITICS = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    @JvmStatic
    fun normalize(text: String): String = DIACRITICS.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
}
