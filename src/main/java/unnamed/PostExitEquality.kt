/*
 * Equality check that is true only when both visibility states are PostExit; any other pair, even
 * an equal one, gives false.
 */
package unnamed

internal object PostExitEquality : Function2<VisibilityState, VisibilityState, Boolean> {
	override fun invoke(first: VisibilityState, second: VisibilityState): Boolean {
		if (first == second && second == VisibilityState.PostExit) return true
		return false
	}
}
