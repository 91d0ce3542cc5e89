/*
 * Supplies one of three values, chosen by caseIndex. Case 0 formats a constraint failure message,
 * case 1 picks a router state, and any other index returns a MessageSource's message. target must
 * have the type the chosen case casts it to.
 */
package unnamed;

public final class ConstraintFailureLambda implements Supplier2 {
    public final int caseIndex;
    public final Object target;

    public ConstraintFailureLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                return "Failed to process constraints " + CachedValue.describe((CachedValue.Failure) obj);
            case 1:
                NavigationRouter navigationRouter = (NavigationRouter) obj;
                // If the override state is active, this returns listState's current value;
                // otherwise it returns the router's default state.
                return navigationRouter.overrideState.isActive() ? ((ListState) navigationRouter.listState).current() : navigationRouter.defaultState();
            default:
                return ((MessageSource) obj).message;
        }
    }
}
