package unnamed

/**
 * Data class, so equality and copy cover all six fields.
 */
internal data class PrimaryCard(
    val title: Facts.FloorAreaFact,
    val subtitle: Facts.FloorAreaFact,
    val ctaTitle: Facts.FloorAreaFact,
    val resultTitle: Facts.FloorAreaFact,
    val icon: ImageResources.IllustrationSetLegacy,
    val qualification: Qualification,
)
