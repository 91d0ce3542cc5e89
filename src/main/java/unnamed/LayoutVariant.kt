/*
 * Lists the layout variants and maps each one to the UiVariant constant of the same name.
 */
package unnamed

enum class LayoutVariant {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER;

    internal fun toPredefinedUIVariant(): UiVariant {
        return when (this) {
            SHEET -> UiVariant.SHEET
            FULL -> UiVariant.FULL
            POPUP_BOTTOM -> UiVariant.POPUP_BOTTOM
            POPUP_CENTER -> UiVariant.POPUP_CENTER
        }
    }
}
