/*
 * Suspends on the selection state's s call with false and returns its result.
 */
package unnamed

class TextFieldSelectionPasteContinuation(val selectionState: TextFieldSelectionState) {

    suspend fun invokeSuspend(): Any {
        return selectionState.s(false)
    }
}
