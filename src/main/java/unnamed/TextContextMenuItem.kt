/*
 * Context menu item tied to one text classification, together with its index and icon; toString
 * reports all four properties.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

internal class TextContextMenuItem(
    key: Any,
    val textClassification: TextClassification,
    val index: Int,
    val icon: Drawable
) : TextContextMenuComponent(key) {
    /**
     * The text uses the name TextContextMenuTextClassificationItem, not the simple class name.
     */
    override fun toString(): String =
        "TextContextMenuTextClassificationItem(key=$key, textClassification=$textClassification, index=$index, icon=$icon)"
}
