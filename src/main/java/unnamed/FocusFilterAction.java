/*
 * Focus-search step run for a bounds scope: it searches this node's children in the given
 * direction only while the target is still the owner's active focus target, and reports the
 * outcome to the caller.
 */
package unnamed;

public final class FocusFilterAction implements Transformer2 {
    public final FocusNode target;
    public final FocusNode node;
    public final Marker3 onFound;
    public final int direction;
    public final FocusRect focusedRect;

    public FocusFilterAction(FocusNode target, FocusNode node, Marker3 onFound, int direction, FocusRect focusedRect) {
        this.target = target;
        this.node = node;
        this.onFound = onFound;
        this.direction = direction;
        this.focusedRect = focusedRect;
    }

    @Override
    public final Object transform(Object obj) {
        BoundsSearch.Scope scope = (BoundsSearch.Scope) obj;
        FocusNode node = this.node;
        FocusNode owner = NodeOwners.requireOwner(node).getFocusOwner().getActiveFocusTarget();
        // Once focus has moved elsewhere, true is returned without searching.
        if (this.target != owner) {
            return Boolean.TRUE;
        }
        boolean found = FocusSearchHelper.searchChildren(this.direction, this.focusedRect, node, this.onFound);
        Boolean result = found;
        // A miss while the scope still reports more content gives null rather than false, so the
        // caller can tell that case from a final miss.
        if (!found && scope.hasMoreContent()) {
            return null;
        }
        return result;
    }
}
