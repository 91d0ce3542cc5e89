/*
 * Bundles a text, a selection range, its TextClassification and a list of icon bitmaps, with
 * equality and hashing based on all four fields.
 */
package unnamed

import android.graphics.Bitmap
import android.view.textclassifier.TextClassification

class TextClassificationResult internal constructor(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification,
    val icons: ArrayList<Bitmap>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextClassificationResult) return false

        // Uses the CharSequence's own equals, so two different CharSequence types holding the same
        // characters may compare unequal.
        if (text != other.text) return false
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false
        // Icons are compared as lists, element by element and in order.
        if (icons != other.icons) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals checks, multiplying by 31 at each step, so
        // equal results give equal hashes.
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        result = 31 * result + icons.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextClassificationResult(text=$text, selection=$selection, textClassification=$textClassification, icons=$icons)"
    }
}
