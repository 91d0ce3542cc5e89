/*
 * Builds a composable lambda that draws the given content inside a Box carrying the test tag
 * "Container".
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Places [content] in a box tagged "Container". */
internal fun containerContent(
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    Box(
        modifier = Modifier.testTag("Container"),
        propagateMinConstraints = true
    ) {
        // Receives the Box's minimum constraints as its own.
        content()
    }
}
