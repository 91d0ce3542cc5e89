/*
 * Pairs each field with its lowercase key and, for the five numbered slots of image, body,
 * call-to-action, display URL and title, with a zero-based position as well. Fields without a
 * number carry a null index.
 */
package unnamed

/**
 * Keys of a native ad's fields in its JSON (nativeElement and feed overrides), and the asset names
 * of a template's labels (as AssetTextResolver reads them): a numbered item's key carries
 * its [index] in the ad's item list ("image1" the first); the *_IDX keys take the index of the
 * item the label is drawn for; LEADGEN and POLITICAL_AD_DISCLAIMER prefix an enrichment value's name.
 */
enum class NativeAdField(val value: String, val index: Int? = null) {
    NONE("none"),
    ADVERTISING_TEXT("advertisingtext"),
    TITLE("title"),
    BODY("body"),
    DESCRIPTION("description"),
    MAIN_IMAGE_URL("image"),
    VIDEO_TAG("vasttag"),
    ICON_IMAGE_URL("icon"),
    SPONSOR_TITLE("sponsoredby"),
    PRIVACY_LINK("privacylink"),
    PRICE("price"),
    SALE_PRICE("saleprice"),
    CLICK_URL("clickurl"),
    CALL_TO_ACTION("ctatext"),
    /**
     * Key suffixes start at 1 while index starts at 0: IMAGE3 has the key "image3" and index 2.
     */
    IMAGE1("image1", 0), IMAGE2("image2", 1), IMAGE3("image3", 2), IMAGE4("image4", 3), IMAGE5("image5", 4),
    IMAGE_IDX("image_idx"),
    BODY1("body1", 0), BODY2("body2", 1), BODY3("body3", 2), BODY4("body4", 3), BODY5("body5", 4),
    BODY_IDX("body_idx"),
    CALL_TO_ACTION1("ctatext1", 0), CALL_TO_ACTION2("ctatext2", 1), CALL_TO_ACTION3("ctatext3", 2),
    CALL_TO_ACTION4("ctatext4", 3), CALL_TO_ACTION5("ctatext5", 4),
    CALL_TO_ACTION_IDX("ctatext_idx"),
    DISPLAY_URL1("displayurl1", 0), DISPLAY_URL2("displayurl2", 1), DISPLAY_URL3("displayurl3", 2),
    DISPLAY_URL4("displayurl4", 3), DISPLAY_URL5("displayurl5", 4),
    DISPLAY_URL_IDX("displayurl_idx"),
    TITLE1("title1", 0), TITLE2("title2", 1), TITLE3("title3", 2), TITLE4("title4", 3), TITLE5("title5", 4),
    TITLE_IDX("title_idx"),
    /**
     * These two end in an underscore because a value's name is appended to them, not compared
     * whole.
     */
    LEADGEN("leadgen_"),
    POLITICAL_AD_DISCLAIMER("politicaladdisclaimer_"),
}
