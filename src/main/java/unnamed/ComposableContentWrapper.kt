package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// Shows [content] with [color] unless the composer may skip this group.
class ComposableContentWrapper(
    val color: Color,
    val content: @Composable () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of changed is passed as the first flag; the second flag is false only when the low
        // two bits equal 0b10, which is the case where the group may be skipped.
        if (composer.q(changed and 1, (changed and 0b11) != 0b10)) {
            ProvideContentColor(color, content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
