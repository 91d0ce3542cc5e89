/*
 * Places the given composable content inside a plain Box that has no modifiers.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ContentSlot(content: @Composable () -> Unit) {
  Box(
    Modifier
  ) {
    content()
  }
}
