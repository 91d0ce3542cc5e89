package unnamed

/**
 * Composable content that shows the text of the state's view, or skips when nothing changed.
 */
class ContentLambda9(
    val state: Dialog3
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.a
        val changed = (p2 as Number).toInt()
        // The text is emitted only when q returns true; bits 0 and 1 of changed both go to q, and
        // the value 2 in them is passed as false.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            TextKt.Text(state.getView().getText(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.C()
        }
        return Unit
    }
}
