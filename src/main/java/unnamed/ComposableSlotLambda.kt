/*
 * Adapts slot content into a two-argument composable lambda that renders SlotContent with the
 * stored colors, style and slots.
 */
package unnamed

class ComposableSlotLambda(
    val leadingContent: Function2<androidx.compose.runtime.a, Int, Unit>?,
    val shapeSpec: Callback3?,
    val trailingContent: Function2<androidx.compose.runtime.a, Int, Unit>?,
    val textStyle: Typography?,
    val contentColor: Long,
    val borderColor: Long,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.a
        // The second argument carries the change flags as an Int.
        val changed = (p2 as Number).toInt()

        // For changed = 2, q receives 0 and false. For changed = 3, it receives 1 and true.
        // SlotContent is rendered only when q returns true, and the call is bracketed by K and E.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            composer.K(-168976609)
            SlotContent.render(
                shapeSpec,
                leadingContent,
                trailingContent,
                textStyle,
                contentColor,
                borderColor,
                composer,
                0
            )
            composer.E()
        } else {
            composer.C()
        }
        return Unit
    }
}
