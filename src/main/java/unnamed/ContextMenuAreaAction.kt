/*
 * Suspending action that calls the manager's t, forwards the two parts of f's result to i_2 when f
 * is not null, then sets B.
 */
package unnamed

internal class ContextMenuAreaAction(private val manager: TextFieldSelectionManager) {
    suspend operator fun invoke() {
        manager.t()

        val info = manager.f()
        if (info != null) {
            val textId = info.a as String
            val packedValue = (info.b as qyf).a

            manager.i_2?.c(textId, packedValue)
        }

        // B is set to true even when f returns null.
        manager.B = true
    }
}
