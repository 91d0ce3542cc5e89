package unnamed

import androidx.compose.runtime.Immutable

/**
 * Specification for button content.
 *
 * @param label The text to display on the button.
 * @param enabled Whether the button is enabled.
 * @param isLoading Whether the button is in a loading state.
 * @param icon Optional icon [Painter2] to display with the button.
 * @param iconPosition Position of the icon relative to the label.
 * @param maxLines Maximum number of lines for the button text.
 * @param textOverflow How to handle text overflow.
 * @param badge Optional badge to display.
 * @param contentDescription Semantic description for accessibility.
 */
@Immutable
data class ButtonSpec(
  val label: String? = null,
  val enabled: Boolean = true,
  val isLoading: Boolean = false,
  val icon: Painter2? = null,
  val iconPosition: IconPosition = IconPosition.LEFT,
  val maxLines: Int = Int.MAX_VALUE,
  val textOverflow: TextOverflow = TextOverflow.Clip,
  val badge: Badge? = null,
  val contentDescription: String
)
