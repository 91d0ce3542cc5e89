/*
 * Lays out a colored surface with top, bottom, message, action and body slots, measured by a
 * subcompose layout. SurfaceWithAnimatedContent keeps mutable insets built from the given inset
 * spec and attaches a modifier carrying a consumed-insets callback. It then hands everything to
 * SlotLayout, which builds the measure policy from remembered slot wrappers.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun SurfaceWithAnimatedContent(
    modifier: ViewModifier = ViewModifier,
    topSlot: @Composable () -> Unit = {},
    bottomSlot: @Composable () -> Unit = {},
    messageSlot: @Composable () -> Unit = {},
    actionSlot: @Composable () -> Unit = {},
    actionSlotPosition: Int = 2,
    backgroundColor: Long = LocalAppColors.current.background,
    contentColor: Long = contentColorFor(backgroundColor),
    contentInsets: InsetsSpec = InsetDefaults.contentInsets(),
    content: @Composable (ContentPadding) -> Unit,
) {
    // Keyed on the spec, so a new spec replaces the mutable insets object, while the same spec
    // keeps it across recompositions.
    val mutableInsets = remember(contentInsets) { MutableInsets(contentInsets) }
    // Callback for the consumed-insets modifier, recreated when either the mutable insets or the
    // spec changes.
    val onInsetsConsumed = remember(mutableInsets, contentInsets) {
        InsetsUpdateFunction(1, mutableInsets, contentInsets)
    }
    AppSurface(
        modifier = modifier.then(ConsumedInsetsModifier(onInsetsConsumed)),
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // The mutable insets, not the original spec, go to the layout, so it shares the instance
        // the callback was built with.
        SlotLayout(actionSlotPosition, topSlot, content, messageSlot, actionSlot, mutableInsets, bottomSlot)
    }
}

@Composable
fun SlotLayout(
    actionSlotPosition: Int,
    topSlot: @Composable () -> Unit,
    content: @Composable (ContentPadding) -> Unit,
    messageSlot: @Composable () -> Unit,
    actionSlot: @Composable () -> Unit,
    contentInsets: InsetsSpec,
    bottomSlot: @Composable () -> Unit,
) {
    // Remembered without keys, so one instance lives for the whole composition, and the body
    // lambda and the measure policy get this same object.
    val contentPadding = remember { ContentPadding() }
    // Each slot is wrapped once and only re-created when the slot itself changes.
    val topContent: @Composable () -> Unit = remember(topSlot) { @Composable { topSlot() } }
    val messageContent: @Composable () -> Unit = remember(messageSlot) { @Composable { messageSlot() } }
    val actionContent: @Composable () -> Unit = remember(actionSlot) { @Composable { actionSlot() } }
    val bodyContent: @Composable () -> Unit = remember(content) { @Composable { content(contentPadding) } }
    val bottomContent: @Composable () -> Unit = remember(bottomSlot) { @Composable { bottomSlot() } }
    // Rebuilt when any key changes. contentPadding needs no key because it is never replaced.
    val measurePolicy = remember(
        contentInsets,
        topContent,
        messageContent,
        actionContent,
        actionSlotPosition,
        bottomContent,
        bodyContent,
    ) {
        SlotMeasurePolicy(
            contentInsets,
            topContent,
            messageContent,
            actionContent,
            actionSlotPosition,
            bottomContent,
            contentPadding,
            bodyContent,
        )
    }
    SlotSubcomposeLayout(measurePolicy = measurePolicy)
}
