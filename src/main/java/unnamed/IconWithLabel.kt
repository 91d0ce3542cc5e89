/*
 * Draws an icon into a Box, tinting it with a color and exposing a content description to
 * semantics when one is given. LabeledIcon only turns the vector into a remembered painter and
 * calls PainterIcon, which does all the work.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Built once at file level and shared by every icon that needs the default size.
 */
@JvmField
val DefaultIconSizeModifier = Modifier.size(IconDimensions.defaultSize)

@Composable
fun LabeledIcon(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    labelColor: Color = LocalContentColor.current,
) {
    PainterIcon(rememberVectorPainter(icon), contentDescription, modifier, labelColor)
}

@Composable
fun PainterIcon(
    icon: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    labelColor: Color = LocalContentColor.current,
) {

    // The filter is rebuilt only when labelColor changes. Color.Unspecified keeps the painter's
    // own colors.
    val tint = remember(labelColor) {
        if (labelColor == Color.Unspecified) null else ColorFilter.tint(labelColor)
    }

    // A null description adds no semantics node content.
    val semantics = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }

    // Painters without a usable intrinsic size fall back to the default icon size.
    val sizeModifier =
        if (icon.intrinsicSize == Size.Unspecified || icon.intrinsicSize.run {
                // Both sides must be infinite to count as unusable; a painter with only one finite
                // side keeps its intrinsic size.
                width.isInfinite() && height.isInfinite()
            }
        ) DefaultIconSizeModifier else Modifier

    // The caller's modifier is placed before the fallback size, paint and semantics.
    Box(
        modifier.then(sizeModifier)
            .paint(icon, contentScale = ContentScale.Fit, colorFilter = tint)
            .then(semantics)
    )
}
