/*
 * Wraps the content built by the slot factory in a box tagged "clickable", so a tap anywhere on
 * that content runs the click action.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public data class ClickableViewModel(
  public val onClick: ClickAction,
  public val content: ComposableSlotFactory,
) : ComposableSlot() {

  @Composable
  override fun Content(modifier: Modifier) {
    Box(
      modifier.attachTag(tag = "clickable")
        .clickable(onClick = onClick),
    ) {
      content().Content(Modifier)
    }
  }
}
