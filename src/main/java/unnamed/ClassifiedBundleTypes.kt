package unnamed

// Written from ClassifiedBundles.kt's calls (the analytics item of a classified): the types it
// names exist nowhere in the tree. Each value is its constant's name in lower case, as the
// file's other codes ("unknown", "living") are written.

/** How a lead was made: by mail or by phone (`item_conversion_type`). */
enum class ConversionType { MAIL, PHONE }

/** A promoted item's kind (`item_promotion`); every caller in the tree passes none. */
enum class PromotionType

/** The card size the item was shown at (`item_visibility_option`). */
enum class VisibilityOption {
    S_XL, S_L, S_M, S_C, UNKNOWN;

    val value: String get() = name.lowercase()
}

/** The paid features shown with the item (`item_visibility_features`, joined by "|"). */
enum class VisibilityFeature {
    PREMIUM_POSITION, AGENT_PERSONIFICATION, SALES_PITCH;

    val value: String get() = name.lowercase()
}
