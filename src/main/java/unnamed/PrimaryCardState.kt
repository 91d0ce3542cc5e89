package unnamed

/**
 * Bundles a primary card's texts, illustration and tracked action into one value that is compared
 * by content.
 */
data class PrimaryCardState(
    val title: UiText.FloorAreaFact,
    val subtitle: UiText.FloorAreaFact,
    val ctaTitle: UiText.FloorAreaFact,
    val resultTitle: UiText.FloorAreaFact,
    val icon: ImageResources.IllustrationSetLegacy,
    val qualification: TrackedAction,
)
