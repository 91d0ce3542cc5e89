/*
 * Turns a template token into the text of a native ad asset. The token is matched to a
 * NativeAdField, and that field picks one of three sources: a top-level field of the response, a
 * field of an indexed sub-item in the given item group, or an enrichmentData entry. A token that
 * matches no field resolves to an empty string.
 */
package unnamed

import unnamed.NativeAdField.*
import unnamed.NativeAdResponseModel.ItemGroup
import unnamed.NativeAdResponseModel.SubItem

class AssetTextResolver(val assets: NativeAdResponseModel) {

    fun resolveText(token: String, index: Int?, item: ItemGroup): String? {
        // Exact match first; otherwise the token may start with the lead-gen or disclaimer key
        val assetKey = NativeAdField.entries.find { it.value == token }
            ?: LEADGEN.takeIf { token.startsWith(it.value) }
            ?: POLITICAL_AD_DISCLAIMER.takeIf { token.startsWith(it.value) }
        // The field's own index wins, and the passed index is used only when the field's index is
        // null or no field matched.
        val idx = assetKey?.index ?: index

        return when (assetKey) {
            // Unmatched tokens and fields with no text give an empty string rather than null.
            null, NONE, ADVERTISING_TEXT -> {
                ""
            }

            // Only some top-level fields fall back to an empty string, and the rest are returned
            // as stored.
            TITLE -> assets.title
            BODY -> assets.description
            DESCRIPTION -> assets.additionalDescription
            MAIN_IMAGE_URL -> assets.imageUrl ?: ""
            ICON_IMAGE_URL -> assets.iconUrl ?: ""
            VIDEO_TAG -> assets.vastTag
            SPONSOR_TITLE -> assets.sponsoredBy ?: ""
            CALL_TO_ACTION -> assets.callToAction
            CLICK_URL -> assets.clickUrl
            PRIVACY_LINK -> assets.privacyLink ?: ""
            PRICE -> assets.price ?: ""
            SALE_PRICE -> assets.salePrice ?: ""

            IMAGE1 ,IMAGE2 , IMAGE3 ,IMAGE4 ,IMAGE5, IMAGE_IDX ->
                subItemField(idx, item) {it.image} ?: ""
            BODY1 ,BODY2,BODY3,BODY4 , BODY5, BODY_IDX ->
                subItemField(idx, item) {it.body} ?: ""
            CALL_TO_ACTION1 ,CALL_TO_ACTION2 , CALL_TO_ACTION3 ,CALL_TO_ACTION4 ,CALL_TO_ACTION5, CALL_TO_ACTION_IDX ->
                subItemField(idx, item) {it.callToAction} ?: ""
            DISPLAY_URL1 ,DISPLAY_URL2 , DISPLAY_URL3 ,DISPLAY_URL4 ,DISPLAY_URL5, DISPLAY_URL_IDX ->
                subItemField(idx, item) {it.displayUrl} ?: ""
            TITLE1 ,TITLE2 , TITLE3 ,TITLE4 ,TITLE5, TITLE_IDX ->
                subItemField(idx, item) {it.title} ?: ""

            LEADGEN,
            POLITICAL_AD_DISCLAIMER -> {
                // The matched key is cut from the front of the token and the remainder is looked
                // up, so a token made of the lead-gen key plus "x" reads enrichmentData["x"].
                assets.enrichmentData[token.drop(assetKey.value.length)] ?: ""
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns null when no index is available or the group has no sub-item at that index, and
     * otherwise returns the selector applied to that sub-item.
     */
    private fun subItemField(
        index: Int?, item: ItemGroup, selector: (SubItem) -> String?
    ):String? {
        return index?.let {
            assets.getItemAt(index, item)
                ?.let { selector(it) }
        }
    }
}
