/*
 * Lists the four kinds of ad click the code tells apart.
 */
package unnamed

enum class AdClickType {

    NATIVE,
    LEADFORM,
    POLITICAL_AD_DISCLAIMER,
    MODAL_CLICK_OUT
}
