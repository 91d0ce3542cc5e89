/*
 * Holds an int selection that starts at -1. select writes a new index into it, and onAction does
 * nothing.
 */
package unnamed

class TripleStateController(
    val host: ControllerHost,
    val primary: PrimaryHandler,
    val secondary: SecondaryHandler
) {
    val selection: MutableIntValue = androidx.compose.runtime.g.a(-1)

    fun onAction(scope: ActionScope) {}

    fun select(index: Int) {
        (selection as SnapshotMutableIntValue).setIntValue(index)
    }
}
