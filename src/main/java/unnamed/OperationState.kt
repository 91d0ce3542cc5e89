/*
 * Sealed state with two singleton cases, Idle and Done.
 */
package unnamed

sealed class OperationState : ToStringByClass() {
    object Idle : OperationState()

    object Done : OperationState()
}
