/*
 * Wraps a call to state.applyMenuAction(false) in a suspend lambda.
 */
package unnamed

fun textSelectionContinuation(state: TextSelectionState): suspend () -> Unit = {
    state.applyMenuAction(false)
}
