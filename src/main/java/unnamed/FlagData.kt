/*
 * Bundles an optional label, its container and text colors, and an optional icon id.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class FlagData(
    val text: String?,
    val containerColor: Color,
    val textColor: Color,
    val iconRes: Int?
)
