/*
 * Composable content that draws a dismiss action button for a Dialog3 and remembers its click
 * handler.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentLambda6(private val dialogState: Dialog3) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the changed flags show nothing to do, the group is skipped.
        if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
            val composer = p1
            val changed = composer.changed(dialogState)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt only when dialogState changed or nothing is remembered yet.
            if (changed || onClick == Composer.Empty) {
                onClick = DismissAction(dialogState, 1)
                composer.updateRememberedValue(onClick)
            }
            DialogComponents.actionButton(onClick as ComposeBlock, null, false, null, null, ContentComposables.dismissContent, composer, 0x180000, 62)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
