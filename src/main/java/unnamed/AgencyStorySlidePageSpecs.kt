/*
 * Bundles immutable layout and text styling values for a slide page, with value equality.
 */
package unnamed

data class AgencyStorySlidePageSpecs(
    val blurImage: Boolean,
    val showLocation: Boolean,
    val contentAlignment: BiasAlignment,
    val contentPadding: ContentHolder,
    val logoSize: Dp,
    val textStyle: Typography,
    val textColor: Color,
)
