/*
 * Either constraints are satisfied or they fail with an integer reason.
 */
package unnamed

sealed class ConstraintsState {

    object Satisfied : ConstraintsState()

    data class ConstraintsNotMet(val reason: Int) : ConstraintsState()
}
