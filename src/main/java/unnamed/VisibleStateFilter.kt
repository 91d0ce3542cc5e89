/*
 * Predicate that is true only for VisibilityState.Visible and false for every other state.
 */
package unnamed

public object VisibleStateFilter : (VisibilityState) -> Boolean
{
    override operator fun invoke(state: VisibilityState): Boolean = state == VisibilityState.Visible
}
