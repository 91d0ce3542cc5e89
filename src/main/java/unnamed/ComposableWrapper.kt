/*
 * Composable lambda that forwards its captured chip settings and the passed composed slot to
 * ChipRenderer.render, along with a remembered trailing-content lambda. It calls composer.C()
 * instead when composer.q returns false.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableWrapper(
    val label: String,
    val enabled: Boolean,
    val colors: ChipColors,
    val shape: ChipShape,
    val selected: Boolean,
    val content: (Composer, Int) -> Unit,
    val textStyle: ChipTextStyle,
    val icon: ChipIcon) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(
        composed: (Composer, Int) -> Unit,
        composer: Composer,
        i: Int
    ) {
        var changed = i
        // When neither bit of mask 0b0110 is set, the state of composed is filled in: 0b0100 if
        // composer.w(composed) is true, else 0b0010.
        if ((i and 0b0110) == 0) {
            changed = changed or if (composer.w(composed)) 0b0100 else 0b0010
        }
        // Mask 0x13 against 18 is false only when bits 4 and 1 are set and bit 0 is clear.
        if (composer.q(changed and 1, (changed and 0x13) != 18)) {
            val trailingContent = ComposableLambdas.rememberLambda(
                -656940872,
                ChipTrailingContent(enabled, selected, shape, textStyle, icon),
                composer
            )
            // changed shl 3 and 0x70 moves those bits into the slot passed on; for example, 0b0100
            // becomes 0x20.
            ChipRenderer.render(
                label,
                composed,
                enabled,
                colors,
                shape,
                selected,
                content,
                textStyle,
                null,
                trailingContent,
                composer,
                changed shl 3 and 0x70
            )
        } else {
            composer.C()
        }
    }
}
