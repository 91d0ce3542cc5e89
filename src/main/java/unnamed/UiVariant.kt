/*
 * Lists seven UI variants, which UiVariantStore persists by constant name.
 */
package unnamed

enum class UiVariant {
    SECOND_LAYER,
    FULL,
    FULL_LIGHT,
    FULL_CMP,
    SHEET,
    POPUP_CENTER,
    POPUP_BOTTOM,
}
