package unnamed

/**
 * Keys of a native ad's fields in its JSON (nativeElement and feed overrides).
 */
enum class NativeAdField(val value: String) {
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
}
