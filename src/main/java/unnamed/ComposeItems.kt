/*
 * Defines Compose list items and buttons that differ mainly in how they build colors and borders.
 * Each one reads colors from AppColors, from the theme check, or from the locals LocalPalette and
 * LocalContentTint. It builds a colors object, usually with a 1.0 outline stroke, and passes both
 * with the click handler to a shared button composable that draws the label. SwitchItem and
 * PlaceholderItem store a default color set on the palette object, so the first call on a palette
 * writes state that later calls read.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun TextItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startIcon: Int? = null,
    endIcon: String? = null,
    insideField: Boolean = true
) {
    // The light theme picks itemTextLight and the dark theme picks itemTextDark. The disabled
    // container and disabled text are the disabled colors at 10% and 38% alpha.
    val colors = ButtonColorDefaults.colors(
        AppColors.itemBackground,
        if (!isDarkTheme()) AppColors.itemTextLight else AppColors.itemTextDark,
        AppColors.itemDisabledBackground.copy(alpha = 0.1f),
        AppColors.itemDisabledText.copy(alpha = 0.38f)
    )
    FilledButton(onClick, modifier, insideField, colors = colors) {
        ItemLabel(startIcon, endIcon, text)
    }
}

@Composable
fun TextItemWithSwitch(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startIcon: Int? = null,
    endIcon: String? = null,
    insideField: Boolean = true,
    loading: Boolean = false,
) {
    // The button is enabled only when insideField is true and loading is false. For example,
    // insideField true with loading true gives enabled false.
    val enabled = insideField && !loading
    val border = outlineStroke(LocalPalette.current.outlineTone, 1.0f)
    val colors = ButtonColorDefaults.colors(
        LocalPalette.current.switchItemBackground,
        LocalPalette.current.switchItemText,
        LocalPalette.current.switchItemDisabledBackground,
        LocalPalette.current.switchItemDisabledText
    )
    OutlinedItemButton(onClick, modifier, enabled, null, colors, border, null) {
        SwitchItemLabel(loading, startIcon, endIcon, text)
    }
}

@Composable
fun SwitchItem(
    checked: Boolean,
    label: () -> String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // label() is evaluated inside the semantics block to set description.
    val labelledModifier = modifier.withSemantics(false) { description = label() }
    val contentColor = LocalContentTint.current
    val palette = LocalPalette.current
    // The default toggle colors are built once per palette and stored in cachedToggleColors, and
    // later calls reuse that object.
    var toggleColors = palette.cachedToggleColors
    if (toggleColors == null) {
        toggleColors = ToggleColors(
            Color.Transparent,
            contentColor,
            Color.Transparent,
            contentColor.copy(alpha = ToggleTokens.disabledAlpha),
            Color.Transparent,
            palette.colorFor(ToggleTokens.checkedContent)
        )
        palette.cachedToggleColors = toggleColors
    }
    // When the current content tint differs from the stored one, this call uses a copy with the
    // new tint and its disabled-alpha variant. The stored value keeps the tint it was first built
    // with.
    if (toggleColors.contentColor != contentColor) {
        toggleColors = toggleColors.copy(
            toggleColors.containerColor,
            contentColor,
            toggleColors.disabledContainerColor,
            contentColor.copy(alpha = ToggleTokens.disabledAlpha),
            toggleColors.checkedContainerColor,
            toggleColors.checkedContentColor
        )
    }
    // Every state of the toggle is drawn fully transparent.
    val colors = toggleColors.copy(Color(0), Color(0), Color(0), Color(0), Color(0), Color(0))
    IconToggle(checked, { onCheckedChange(it) }, labelledModifier, false, colors, null) {
        ToggleMark(checked)
    }
}

@Composable
fun LabeledValue(
    text: String,
    value: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int?,
    insideField: Boolean,
) {
    // The disabled colors equal the enabled pair, so the item looks the same whatever its enabled
    // state.
    val border = outlineStroke(LocalPalette.current.emphasisColor, 1.0f)
    val colors = ButtonColorDefaults.colors(
        Color.Transparent,
        LocalPalette.current.emphasisColor,
        Color.Transparent,
        LocalPalette.current.emphasisColor
    )
    OutlinedItemButton(value, modifier, true, null, colors, border, null) {
        ValueLabel(text, maxLines)
    }
}

@Composable
fun PrimaryButton(
    color: () -> Unit,
    modifier: Modifier,
    insideField: Boolean
) {
    // Only the container color is set here; every other color comes from the defaults of
    // ButtonColorDefaults.colors.
    val colors = ButtonColorDefaults.colors(containerColor = AppColors.primaryFill)
    val border = outlineStroke(AppColors.primaryBorder, 1.0f)
    FilledButton(color, modifier, true, colors = colors, border = border) {
        PrimaryButtonLabel()
    }
}

@Composable
fun PlaceholderItem(icon: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val transparent = Color.Transparent
    val tint = LocalPalette.current.iconTint
    val disabledTint = LocalPalette.current.iconTint
    val palette = LocalPalette.current
    val contentColor = LocalContentTint.current
    // These colors are stored on the palette the same way as the toggle colors in SwitchItem. They
    // are then copied with iconTint as both the enabled and disabled content color, so a disabled
    // icon is tinted like an enabled one.
    var iconColors = palette.cachedIconColors
    if (iconColors == null) {
        iconColors = IconColors(
            transparent,
            contentColor,
            transparent,
            contentColor.copy(alpha = ToggleTokens.disabledAlpha)
        )
        palette.cachedIconColors = iconColors
    }
    val colors = iconColors.copy(transparent, tint, transparent, disabledTint)
    val border = outlineStroke(LocalPalette.current.emphasisColor, 1.0f)
    IconAction(onClick, modifier, false, null, colors, border) {
        ItemIcon(icon)
    }
}
