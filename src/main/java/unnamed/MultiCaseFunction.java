/*
 * A three-case function whose constructor number picks how the two stored objects and the argument
 * are used. Case 0 wraps an observer and a callback into an ObserverDisposable. Case 1 applies a
 * label to an action scope. Every other case inserts a work name into the given database.
 */
package unnamed;

public final class MultiCaseFunction implements OneArgFunction {
    public final int caseId;
    public final Object first;
    public final Object second;

    public MultiCaseFunction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object t) {
        switch (this.caseId) {
            case 0:
                StateObserver observer = (StateObserver) this.first;
                ObserverCallback callback = (ObserverCallback) this.second;
                // The argument is cast but otherwise unused, so an argument of another type still
                // throws ClassCastException.
                ScopeData scopeData = (ScopeData) t;
                return new ObserverDisposable(observer, callback);
            case 1:
                String str = (String) this.first;
                String str2 = (String) this.second;
                ActionScope actionScope = (ActionScope) t;
                actionScope.getClass();
                // For example, the strings "Play" and "Paused" give the label "Play. Paused.".
                ActionKeys.applyLabel(actionScope, str + ". " + str2 + ".");
                return Unit.INSTANCE;
            default:
                ((WorkNameDao) this.first).insertionAdapter.insert((SchemaDatabase) t, (WorkName) this.second);
                return Unit.INSTANCE;
        }
    }
}
