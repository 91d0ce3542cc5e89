/*
 * Shows Compose content in a platform dialog whose content is composed as a child of the caller's
 * composition. Dialog creates a ComposeDialog, shows it while the call stays in composition and
 * dismisses it when the call leaves. After each recomposition it passes the newest callback,
 * config and layout direction to the dialog. DialogLayout stacks its children at the top-left
 * corner and sizes itself to the largest child.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import java.util.UUID

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    config: DialogConfig = DialogConfig(),
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionContext = rememberCompositionContext()
    // The content lambda is set once, when the dialog is created; reading through this state lets
    // it still call the latest content that was passed in.
    val currentContent by rememberUpdatedState(content)
    // rememberSaveable keeps the same id when saved state is restored, for example after a
    // configuration change.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // A change in view, density or flags builds a new dialog; the DisposableEffect below then
    // dismisses the old dialog and shows the new one.
    val dialog = remember(view, density, config.flags, null) {
        ComposeDialog(onDismissRequest, config, view, layoutDirection, density, dialogId).apply {
            // The dialog's content is composed as a child of the calling composition
            dialogLayout.setParentCompositionContext(compositionContext)
            dialogLayout.contentState.value = { DialogLayout(Modifier) { currentContent() } }
            dialogLayout.createCompositionOnAttach = true
            dialogLayout.createComposition()
        }
    }
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
        }
    }
    SideEffect {
        dialog.updateParameters(onDismissRequest, config, layoutDirection)
    }
}

@Composable
fun DialogLayout(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Layout(content, modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // With no children, the layout falls back to the minimum constraints for its size.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
